/*
 * Binds the resize edit layout on top of AssistantSeekBarBindingImpl and folds that class's dirty
 * flags and inited value into its own rebind. executeBindings merges both flag sets under one
 * lock, copies inited into cachedFlag when it is set, and applies cachedFlag as the visibility of
 * constraintContainer when bit 1 or bit 2 is pending. hasPendingBindings reports work when either
 * flag set is nonzero.
 */
package app.assistant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.samsung.android.gallery.assistant.app.ui.edit.resize.custom.CustomSeekBar;

import layout.AssistantLayoutBindingAdapter;

public final class ResizeEditBinding extends AssistantSeekBarBindingImpl {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at 0, so a rebind does something only after invalidateAll sets 2 or the superclass
     * flags are set.
     */
    public long dirtyFlags;

    static {
        // These entries map view ids to indices 2 to 9.
        sViewsWithIds.put(2131362449, 2);
        sViewsWithIds.put(2131362657, 3);
        sViewsWithIds.put(2131362656, 4);
        sViewsWithIds.put(2131362258, 5);
        sViewsWithIds.put(2131362790, 6);
        sViewsWithIds.put(2131362655, 7);
        sViewsWithIds.put(2131362495, 8);
        sViewsWithIds.put(2131362707, 9);
    }

    public ResizeEditBinding(Object bindingComponent, View root, LinearLayout header, ConstraintLayout pool,
            LinearLayout displayInfo, CustomSeekBar seekbar, TextView title, TextView responsiveTitle,
            AppCompatSpinner dropdown, TextView valueTitle) {
        super(bindingComponent, root, header, pool, displayInfo, seekbar, title, responsiveTitle, dropdown, valueTitle);
        this.constraintLayout = constraintContainer;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            // Both flag sets are read and cleared in one synchronized block, so nothing set
            // between the two reads is lost.
            dirtyFlags = 0L;
            // Changes set through the AssistantSeekBarBindingImpl view of this binding.
            flags |= ((AssistantSeekBarBindingImpl) this).dirtyFlags;
            ((AssistantSeekBarBindingImpl) this).dirtyFlags = 0L;
        }
        // A null inited keeps the previous cachedFlag, so visibility stays as it was last bound.
        if (((AssistantSeekBarBindingImpl) this).inited != null) {
            this.cachedFlag = ((AssistantSeekBarBindingImpl) this).inited;
        }
        Boolean cachedFlag = this.cachedFlag;
        // For example, after invalidateAll flags is 2, and 2 & 3 is nonzero, so visibility is
        // applied; with flags 0 the container is left unchanged.
        if ((flags & 3L) != 0L) {
            AssistantLayoutBindingAdapter.visibility(this.constraintContainer, cachedFlag);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The superclass flags are checked first, so pending seek-bar changes count even when
            // this class's own flag is clear.
            if (((AssistantSeekBarBindingImpl) this).dirtyFlags != 0L) {
                return true;
            }
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only this class's flag and leaves the superclass flags as they are.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object data, int fieldId) {
        // No fields are observed here, so false is always returned.
        return false;
    }

    /** sViewsWithIds under the name the layout mapper uses. */
    public static final android.util.SparseIntArray viewsWithIds;

    static {
        viewsWithIds = sViewsWithIds;
    }

    /** constraintContainer under the name the layout mapper uses. */
    public android.view.View constraintLayout;
}
