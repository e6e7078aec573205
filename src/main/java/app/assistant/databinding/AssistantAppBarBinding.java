/*
 * Binds a layout whose root frame holds an app bar, a collapsing toolbar, a toolbar, two lists and
 * two text views. The public constructor has mapBindings fill eight slots, using viewIdToIndex to
 * place each view that has an id, and hands the app bar, lists and texts to the base class. No
 * data is bound, so executeBindings only clears the dirty flags and hasPendingBindings turns false
 * after the first run.
 */
package app.assistant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.samsung.android.gallery.assistant.app.custom.AssistantAppBarLayout;

public final class AssistantAppBarBinding extends AppBarBindingBase {
    public static final SparseIntArray viewIdToIndex;
    /**
     * Starts with every bit set, so the binding reports pending work until executeBindings first
     * runs.
     */
    public long dirtyFlags = -1L;

    public AssistantAppBarBinding(View paramView) {
        // Eight slots: slot 0 is the root frame and slots 1 to 7 come from viewIdToIndex.
        this(paramView, androidx.databinding.ViewDataBinding.mapBindings(null, paramView, 8, null, viewIdToIndex));
    }

    private AssistantAppBarBinding(View paramView, Object[] paramArrayOfObject) {
        // Slots go to the base constructor as app bar 1, lists 4 and 6, text views 7 and 5, in the
        // order its parameters expect.
        super((Object)null, paramView, (AssistantAppBarLayout)paramArrayOfObject[1], (RecyclerView)paramArrayOfObject[4], (TextView)paramArrayOfObject[7], (RecyclerView)paramArrayOfObject[6], (TextView)paramArrayOfObject[5]);
        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout)paramArrayOfObject[2];
        Toolbar toolbar = (Toolbar)paramArrayOfObject[3];
        ((FrameLayout)paramArrayOfObject[0]).setTag((Object)null);
        // The root frame's tag is cleared just above, then setRootTag ties the root view to this
        // binding.
        setRootTag(paramView);
        // Sets the flags to 1 and requests a rebind, so the new binding is executed once.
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
        // Each entry maps a view id to its slot in the mapBindings array; the slot numbers must
        // match the casts in the private constructor.
        sparseIntArray.put(2131361887, 1);
        viewIdToIndex.put(2131361996, 2);
        viewIdToIndex.put(2131362819, 3);
        viewIdToIndex.put(2131362352, 4);
        viewIdToIndex.put(2131362704, 5);
        viewIdToIndex.put(2131362703, 6);
        viewIdToIndex.put(2131362443, 7);
    }
}
