/*
 * Binds an app bar layout that holds a collapsing toolbar, a toolbar and two included list rows.
 * The public constructor has mapBindings fill seven slots, passes the app bar in slot 4 to
 * AppBarBinding, and checks each included row with ListItemBinding.bind, which throws if a
 * required child is absent. No data is bound, so executeBindings only clears the flags.
 */
package app.assistant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.samsung.android.gallery.assistant.app.custom.AssistantAppBarLayout;

public final class CollapsingBinding extends AppBarBinding {
    public static final SparseIntArray viewIdToIndex;
    /**
     * All bits set at the start, so the binding is pending until its first execution.
     */
    public long dirtyFlags = -1L;

    public CollapsingBinding(View paramView) {
        this(paramView, androidx.databinding.ViewDataBinding.mapBindings(null, paramView, 7, null, viewIdToIndex));
    }

    private CollapsingBinding(View paramView, Object[] paramArrayOfObject) {
        super((Object)null, paramView, (AssistantAppBarLayout)paramArrayOfObject[4]);
        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout)paramArrayOfObject[5];
        Object includedView = paramArrayOfObject[3];
        // bind runs only for an include that was found; it checks the row's children, and the
        // binding it returns is not kept.
        if (includedView != null)
            ListItemBinding.bind((View)includedView);
        includedView = paramArrayOfObject[2];
        if (includedView != null)
            ListItemBinding.bind((View)includedView);
        Toolbar toolbar = (Toolbar)paramArrayOfObject[6];
        ((FrameLayout)paramArrayOfObject[0]).setTag((Object)null);
        ((LinearLayout)paramArrayOfObject[1]).setTag((Object)null);
        // Slots 0 and 1 have no entry in viewIdToIndex; their tags are cleared just above before
        // setRootTag ties the root to this binding.
        setRootTag(paramView);
        // Sets flag 1 and requests the first rebind.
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
        // Ids map to slots 2 to 6: the two includes, then app bar, collapsing toolbar and toolbar,
        // matching the casts in the constructor.
        sparseIntArray.put(2131362476, 2);
        viewIdToIndex.put(2131362420, 3);
        viewIdToIndex.put(2131361887, 4);
        viewIdToIndex.put(2131361996, 5);
        viewIdToIndex.put(2131362819, 6);
    }
}
