/*
 * Runs the bindings for the AssistantLayoutBinding layout and for the two layouts loaded into its
 * view stubs. Its own layout binds no data, so executeBindings only clears mDirtyFlags and then
 * executes whichever stub binding exists; a stub that has not been inflated yields null and is
 * skipped. viewIdToIndex lists fifteen views with ids by slot, and stubHolder and stubHolder2 hold
 * the same stub proxies under other names.
 */
package app.assistant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.samsung.android.gallery.assistant.app.custom.AssistantAppBarLayout;
import com.samsung.android.gallery.assistant.widget.watermark.WatermarkOptionView;

public final class AssistantMainBinding extends AssistantLayoutBinding {
    public static final SparseIntArray viewIdToIndex;
    /**
     * Starts at zero and the constructor does not invalidate, so pending work appears only after
     * invalidateAll.
     */
    public long mDirtyFlags = 0L;

    public AssistantMainBinding(Object paramObject, View paramView, AssistantAppBarLayout assistantAppBarLayout, TextView textView, ImageView imageView, androidx.databinding.ViewStubProxy viewStubProxy, ImageView imageView2, FrameLayout frameLayout, ImageView imageView3, ImageView imageView4, WatermarkOptionView watermarkOptionView, androidx.databinding.ViewStubProxy viewStubProxy2, FrameLayout frameLayout2, WatermarkOptionView watermarkOptionView2, LinearLayout linearLayout) {
        super(paramObject, paramView, assistantAppBarLayout, textView, imageView, viewStubProxy, imageView2, frameLayout, imageView3, imageView4, watermarkOptionView, viewStubProxy2, frameLayout2, watermarkOptionView2, linearLayout);
        // The aliases copy the proxy references once; since the base fields are final, both names
        // keep referring to the same proxies.
        this.stubHolder = firstIncluded;
        this.stubHolder2 = secondIncluded;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // getBinding is null until the stub is inflated, or when the inflated layout has no
        // binding; both cases are skipped below.
        androidx.databinding.ViewDataBinding firstBinding = (androidx.databinding.ViewDataBinding) this.firstIncluded.getBinding();

        if (firstBinding != null) {
            // executeBindingsOn runs the child's pending bindings within this pass instead of
            // waiting for its own frame.
            executeBindingsOn(firstBinding);
        }

        androidx.databinding.ViewDataBinding secondBinding = (androidx.databinding.ViewDataBinding) this.secondIncluded.getBinding();

        if (secondBinding != null) {
            executeBindingsOn(secondBinding);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Only this binding's own flags are read; pending work in the stub bindings does not count
        // here.
        synchronized (this) {
            if (this.mDirtyFlags != 0L)
                return true;
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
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

        // Slots 1 to 15; a caller mapping the tree with this table must read the views back at
        // these slots.
        sparseIntArray.put(2131361887, 1);
        viewIdToIndex.put(2131361996, 2);
        viewIdToIndex.put(2131362819, 3);
        viewIdToIndex.put(2131362491, 4);
        viewIdToIndex.put(2131362223, 5);
        viewIdToIndex.put(2131362319, 6);
        viewIdToIndex.put(2131362190, 7);
        viewIdToIndex.put(2131362189, 8);
        viewIdToIndex.put(2131362187, 9);
        viewIdToIndex.put(2131362745, 10);
        viewIdToIndex.put(2131362652, 11);
        viewIdToIndex.put(2131362452, 12);
        viewIdToIndex.put(2131362186, 13);
        viewIdToIndex.put(2131362188, 14);
        viewIdToIndex.put(2131362455, 15);
    }

    /** viewIdToIndex under the name the layout mapper uses. */
    public static final android.util.SparseIntArray viewsWithIds;

    static {
        // Set after the table is filled, since this block follows the one that builds it.
        viewsWithIds = viewIdToIndex;
    }

    /** Written by the layout mapper when it builds this binding (the bind flags are mDirtyFlags). */
    public long dirtyFlags;

    /** firstIncluded under the name the layout mapper uses. */
    public androidx.databinding.ViewStubProxy stubHolder;

    /** secondIncluded under the name the layout mapper uses. */
    public androidx.databinding.ViewStubProxy stubHolder2;
}
