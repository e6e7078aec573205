/*
 * Binds the compare-slot button layout. It maps the inflated views into an array, passes the
 * buttons, compare view and image to CompareControlsBinding, and keeps the left and right panels
 * itself. A rebind copies isEmpty into toggled when it is set, then gives the left panel that
 * value as its visibility and the right panel the opposite. invalidateAll runs at the end of
 * construction, so the first pass applies panel visibility.
 */
package app.assistant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.samsung.android.gallery.assistant.common.compare.CompareImageView;

import layout.AssistantLayoutBindingAdapter;

public final class CompareButtonsBinding extends CompareControlsBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits start set, so a fresh binding reports pending work even before invalidateAll.
     */
    public long dirtyFlags = -1L;
    public final RelativeLayout leftPanel;
    public final RelativeLayout rightPanel;

    static {
        // These entries fill indices 3 to 7; the root and the two panels at indices 0 to 2 come
        // from the mapped views without an entry here.
        sViewsWithIds.put(2131362227, 3);
        sViewsWithIds.put(2131362644, 4);
        sViewsWithIds.put(2131362155, 5);
        sViewsWithIds.put(2131362050, 6);
        sViewsWithIds.put(2131362861, 7);
    }

    public CompareButtonsBinding(View root) {
        // 8 is the array size: the root, two panels and five id-mapped views, at indices 0 to 7.
        this(root, ViewDataBinding.mapBindings(null, root, 8, null, sViewsWithIds));
    }

    private CompareButtonsBinding(View root, Object[] bindings) {
        super(null, root, (ImageButton) bindings[6], (ImageButton) bindings[5], (CompareImageView) bindings[3],
                (ImageButton) bindings[4], (ImageView) bindings[7]);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.leftPanel = (RelativeLayout) bindings[1];
        this.leftPanel.setTag(null);
        this.rightPanel = (RelativeLayout) bindings[2];
        this.rightPanel.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Flags are read and cleared under the lock, so an invalidateAll that runs
            // concurrently sets a new bit instead of being lost.
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        // The adapter sets isEmpty: an empty slot shows the left panel (the empty state), a filled
        // one the right panel (its buttons).
        if (this.isEmpty != null) {
            this.toggled = this.isEmpty;
        }
        Boolean toggled = this.toggled;
        // Mask 3 covers the bits in use. invalidateAll sets 2 and the initial -1 includes both
        // bits, so any pending rebind passes; a rebind with nothing pending leaves both panels
        // unchanged.
        long changed = flags & 3L;
        // The right panel shows whenever the left one is hidden
        boolean rightVisible = changed != 0L ? !ViewDataBinding.safeUnbox(toggled) : false;
        if (changed != 0L) {
            AssistantLayoutBindingAdapter.visibility(this.leftPanel, toggled);
            AssistantLayoutBindingAdapter.visibility(this.rightPanel, rightVisible);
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
            // Sets only bit 2, which falls inside the mask that executeBindings checks.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object data, int fieldId) {
        return false;
    }

    /** Whether the slot has no item; the adapter sets it before a rebind. */
    public Boolean isEmpty;
}
