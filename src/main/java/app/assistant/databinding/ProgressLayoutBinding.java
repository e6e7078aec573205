/*
 * Binds a RelativeLayout that holds four images and a progress bar. mapBindings fills six slots,
 * slot 0 being the root and the rest placed through viewIdToIndex, and the private constructor
 * casts them into the ProgressImagesBinding fields. No data is bound: executeBindings clears the
 * flags, which start fully set and are set to 1 by the constructor.
 */
package app.assistant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

public final class ProgressLayoutBinding extends ProgressImagesBinding {
    public static final SparseIntArray viewIdToIndex;
    public long dirtyFlags = -1L;

    public ProgressLayoutBinding(View paramView) {
        this(paramView, androidx.databinding.ViewDataBinding.mapBindings(null, paramView, 6, null, viewIdToIndex));
    }

    private ProgressLayoutBinding(View paramView, Object[] paramArrayOfObject) {
        // The progress bar is in slot 5 but is the first view argument; the images follow from
        // slots 1 to 4.
        super((Object)null, paramView, (ProgressBar)paramArrayOfObject[5], (ImageView)paramArrayOfObject[1], (ImageView)paramArrayOfObject[2], (ImageView)paramArrayOfObject[3], (ImageView)paramArrayOfObject[4]);
        ((RelativeLayout)paramArrayOfObject[0]).setTag((Object)null);
        // The root's tag is cleared just above, then setRootTag links the view to this binding.
        setRootTag(paramView);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L)
                return true;
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdToIndex = sparseIntArray;
        // Four image ids take slots 1 to 4 and the progress bar id slot 5, matching the casts
        // above.
        sparseIntArray.put(2131362770, 1);
        viewIdToIndex.put(2131362771, 2);
        viewIdToIndex.put(2131362772, 3);
        viewIdToIndex.put(2131362773, 4);
        viewIdToIndex.put(2131362495, 5);
    }
}
