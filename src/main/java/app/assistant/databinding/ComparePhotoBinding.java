/*
 * Binds the compare photo layout to AssistantCompareBinding. It maps seven array entries, builds a
 * nested CheckBoxBinding from entry 2 when that view exists, and passes the photo view, compare
 * image view, relative view and seek bar up. No expressions are bound, so the dirty flag only
 * tracks whether a rebind is pending.
 */
package app.assistant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.databinding.ViewDataBinding;

import com.samsung.android.gallery.assistant.common.compare.CompareImageView;
import com.samsung.android.gallery.assistant.common.compare.RelativeView;
import com.samsung.android.gallery.assistant.common.photoview.PhotoView;

public final class ComparePhotoBinding extends AssistantCompareBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits start set, so the binding counts as pending until the first executeBindings.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131361974, 2);
        sViewsWithIds.put(2131362284, 3);
        sViewsWithIds.put(2131362282, 4);
        sViewsWithIds.put(2131362283, 5);
        sViewsWithIds.put(2131362576, 6);
    }

    public ComparePhotoBinding(View root) {
        // 7 is the array size: the root and a linear layout at 0 and 1, and the five id-mapped
        // views at 2 to 6.
        this(root, ViewDataBinding.mapBindings(null, root, 7, null, sViewsWithIds));
    }

    private ComparePhotoBinding(View root, Object[] bindings) {
        // Entry 2 is an included view; when it is absent, null is passed instead of a nested
        // binding.
        super(null, root, bindings[2] != null ? CheckBoxBinding.bind((View) bindings[2]) : null,
                (PhotoView) bindings[4], (CompareImageView) bindings[5], (RelativeView) bindings[3],
                (SeekBar) bindings[6]);
        ((RelativeLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clears the flag and does nothing else, because this layout has nothing to bind.
            dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings true until the scheduled rebind clears
            // it.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object data, int fieldId) {
        return false;
    }
}
