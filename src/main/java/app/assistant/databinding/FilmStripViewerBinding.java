/*
 * Binds the film-strip viewer screen to an ActionItem held by the base class. The bottom layout is
 * made invisible for ActionItem.CLIPPER, and two linear layouts are shown only for REDUCE, ROTATE,
 * WATERMARK, COMPARE and PRINTF. The public constructor has the layout mapper walk the view tree
 * into a 16-slot array. The private constructor then pulls typed views out of that array, clears
 * some tags, links the view stub and schedules the first pass. Each executeBindings pass applies
 * the visibilities when the flags are dirty, then flushes the stub's binding if the stub has been
 * inflated.
 */
package app.assistant.databinding;

import usecase.BaseUseCase;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.samsung.android.gallery.assistant.app.custom.AssistantToolbar;
import com.samsung.android.gallery.assistant.app.model.ActionItem;
import com.samsung.android.gallery.assistant.app.ui.container.viewer.filmstrip.view.FilmStripView;
import com.samsung.android.gallery.assistant.app.ui.container.viewer.filmstrip.view.SeekerView;

public final class FilmStripViewerBinding extends FilmStripViewerBindingBase {
    public long mDirtyFlags;
    /**
     * LinearLayout taken from slot 2 of the mapped array. It has no field in the base class and is
     * shown or hidden together with linearLayout.
     */
    public final LinearLayout mBoundView;
    public static final SparseIntArray sViewsWithIds;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is read once into a local, so the whole pass works with one value.
        ActionItem item = this.actionItem;
        long changedFlags = 3 & dirtyFlags;
        boolean showBottom = false;
        boolean showExtras = false;
        if (changedFlags != 0) {
            // A null item counts as not CLIPPER, so a binding with no item keeps the bottom layout
            // visible.
            showBottom = item != ActionItem.CLIPPER;
            if (item != null) {
                // Only these actions show the bound layouts
                switch (item) {
                    case REDUCE:
                    case ROTATE:
                    case WATERMARK:
                    case COMPARE:
                    case PRINTF:
                        showExtras = true;
                        break;
                    // Any other action leaves showExtras false, and so does a null item, which
                    // skips the switch; both extra layouts then become gone.
                    default:
                        break;
                }
            }
        }
        if (changedFlags != 0) {
            // Worked case: with flags 2 and item ROTATE, showBottom and showExtras are both true.
            // With CLIPPER, both are false.
            BaseUseCase.setVisibleOrInvisible(bottomLayout, showBottom);
            BaseUseCase.setVisibleOrGone(mBoundView, showExtras);
            BaseUseCase.setVisibleOrGone(linearLayout, showExtras);
        }
        // The stub's binding exists only after the stub has been inflated. Its pending bindings
        // run here on every pass, whatever the flags hold, so the child updates in the same pass
        // as this parent.
        androidx.databinding.ViewDataBinding stubBinding = (androidx.databinding.ViewDataBinding) this.stubView.getBinding();
        if (stubBinding != null) {
            executeBindingsOn(stubBinding);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Value 2 lies inside mask 3, so the next pass recomputes every bound visibility.
            this.mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private FilmStripViewerBinding(View view, Object[] objectArray) {
        // Slots 4 to 15 come from sViewsWithIds. Slots 0 to 3 are not in that map, so mapBindings
        // fills them from tagged views. A null first argument means no DataBindingComponent is
        // used.
        super(null, view, (AppCompatCheckBox)objectArray[11], (FrameLayout)objectArray[10], (RelativeLayout)objectArray[3], (FilmStripView)objectArray[14], (ConstraintLayout)objectArray[12], (RelativeLayout)objectArray[6], (SeekerView)objectArray[15], (LinearLayout)objectArray[1], new androidx.databinding.ViewStubProxy((ViewStub)objectArray[13]), (AssistantToolbar)objectArray[8], (ImageView)objectArray[4], (TextView)objectArray[9], (ViewPager2)objectArray[5]);
        // All bits are set here, but invalidateAll at the end of this constructor replaces the
        // value with 2.
        this.mDirtyFlags = -1L;
        // These views have been captured in the array, so the tags that mapBindings read are
        // cleared.
        this.bottomLayout.setTag(null);
        ((ConstraintLayout)objectArray[0]).setTag(null);
        this.mBoundView = (LinearLayout)objectArray[2];
        this.mBoundView.setTag(null);
        this.linearLayout.setTag(null);
        // Linking before any inflation lets a stub layout that is inflated later attach its
        // binding to this one, and executeBindings then reaches it through getBinding.
        this.stubView.setContainingBinding(this);
        // Stores this binding on the root view so it can be looked up from that view later.
        this.setRootTag(view);
        // Schedules the first pass, so the initial visibilities are applied without a caller
        // having to set the item.
        this.invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray;
        sViewsWithIds = sparseIntArray = new SparseIntArray();
        sparseIntArray.put(2131362832, 4);
        sViewsWithIds.put(2131362875, 5);
        sViewsWithIds.put(2131362455, 6);
        sViewsWithIds.put(2131362456, 7);
        sViewsWithIds.put(2131362819, 8);
        sViewsWithIds.put(2131362841, 9);
        sViewsWithIds.put(2131361972, 10);
        sViewsWithIds.put(2131361971, 11);
        sViewsWithIds.put(2131362454, 12);
        sViewsWithIds.put(2131362732, 13);
        sViewsWithIds.put(2131362163, 14);
        sViewsWithIds.put(2131362581, 15);
    }

    public FilmStripViewerBinding(View view) {
        // The slot count is 16, one more than the highest index, 15, in sViewsWithIds.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 16, null, sViewsWithIds));
    }
}
