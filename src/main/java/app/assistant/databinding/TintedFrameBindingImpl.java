/*
 * Tints a frame's background according to the selection. executeBindings unboxes selected, picks
 * one of two colors from the frame's context and applies that color as a background tint list.
 * Bits 1 and 2 trigger the tint, and invalidateAll sets bit 2.
 */
package app.assistant.databinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public final class TintedFrameBindingImpl extends TintedFrameBinding {
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(2131362223, 1);
    }

    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        Boolean selected = this.selected;
        int tintColor = 0;
        // Mask 3 is bits 1 and 2. After invalidateAll the flags are 2, and 2 & 3 != 0, so a null
        // selected gives false and the unselected color.
        if ((dirtyFlags & 3L) != 0) {
            boolean isSelected = ViewDataBinding.safeUnbox(selected);
            if ((dirtyFlags & 3L) != 0 && (dirtyFlags & 3L) != 0) {
                dirtyFlags |= isSelected ? 8 : 4L;
            }
            tintColor = isSelected ? this.tintTarget.getContext().getColor(
                    2131100989)
                    : this.tintTarget.getContext().getColor(2131100988);
        }
        if ((dirtyFlags & 3L) != 0) {
            // setBackgroundTintList needs API level 21, so builds below that keep their background
            // untinted.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.tintTarget.setBackgroundTintList(ColorStateList.valueOf(tintColor));
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public TintedFrameBindingImpl(Object view, View root, ImageView iconView, FrameLayout frame) {
        // This constructor does not call invalidateAll, so dirtyFlags starts at 0 and nothing is
        // bound until invalidateAll runs.
        super(view, root, iconView, frame);
    
        // The alias refers to the same FrameLayout as tintTarget.
        this.frame = tintTarget;
}

    /** viewIndexMap under the name the layout mapper uses. */
    public static final android.util.SparseIntArray viewsWithIds;

    static {
        viewsWithIds = viewIndexMap;
    }

    /** tintTarget under the name the layout mapper uses. */
    public android.widget.FrameLayout frame;
}
