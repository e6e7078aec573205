/*
 * Binds a check-box selection bar to an ActionItem, and its only bound effect is the visibility of
 * the description TextView. The description is hidden for ActionItem.CLIPPER and shown for any
 * other value, including null. setActionItem in the base class stores the item and calls
 * invalidateAll, which marks the binding dirty and requests a rebind. executeBindings later reads
 * and clears the dirty bits and applies the visibility. The static map tells the layout mapper
 * which view IDs go into which slots.
 */
package app.assistant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.samsung.android.gallery.assistant.app.model.ActionItem;

import usecase.BaseUseCase;

public final class CheckBoxActionBinding
extends CheckBoxActionBindingBase {
    /**
     * Holds the pending-work bits. invalidateAll sets them to 2, and executeBindings tests them
     * against mask 3.
     */
    public long mDirtyFlags;
    public static final SparseIntArray sViewsWithIds;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so an invalidateAll that arrives after
        // the swap keeps its bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ActionItem actionItem = this.mActionItem;
        // Example: after invalidateAll the flags are 2 and 2 & 3 = 2, so COMPARE gives true and
        // CLIPPER gives false. A null item also gives true, because null != CLIPPER.
        boolean showDescription = (3 & dirtyFlags) != 0 && (actionItem != ActionItem.CLIPPER) ? true : false;
        // Nothing in the mask changed since the last pass, so the description keeps its current
        // visibility.
        if ((dirtyFlags & 3) == 0) return;
        {
            BaseUseCase.setVisibleOrGone(mDescription, showDescription);
            return;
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
            // Value 2 lies inside mask 3, so the next pass recomputes the description visibility.
            this.mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so updates reach this binding through invalidateAll,
        // for example from setActionItem.
        return false;
    }

    public CheckBoxActionBinding(Object object, View view, AppCompatCheckBox appCompatCheckBox, FrameLayout frameLayout, LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3) {
        super(object, view, appCompatCheckBox, frameLayout, linearLayout, textView, textView2, textView3);
        // These aliases are assigned after super returns, so they point at the same views the base
        // class stored.
        this.container = mLayout;
        this.label = mDescription;
    }

    static {
        SparseIntArray sparseIntArray;
        sViewsWithIds = sparseIntArray = new SparseIntArray();
        sparseIntArray.put(2131361973, 2);
        sViewsWithIds.put(2131361971, 3);
        sViewsWithIds.put(2131362841, 4);
        sViewsWithIds.put(2131362846, 5);
    }

    /** sViewsWithIds under the name the layout mapper uses. */
    public static final android.util.SparseIntArray viewsWithIds;

    static {
        // Both names refer to one SparseIntArray instance, so entries put through either name are
        // seen through both.
        viewsWithIds = sViewsWithIds;
    }

    /** Written by the layout mapper when it builds this binding (the bind flags are mDirtyFlags). */
    public long dirtyFlags;

    /** mLayout under the name the layout mapper uses. */
    public android.widget.LinearLayout container;

    /** mDescription under the name the layout mapper uses. */
    public android.widget.TextView label;
}
