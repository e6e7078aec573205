/*
 * Runs the same dirty-flag bind cycle for the stacked text row as its siblings. invalidateAll
 * raises the flag and requests a rebind, executeBindings lowers it, and hasPendingBindings reports
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class TextStackBindingImpl extends TextStackBinding {
    /**
     * Assigned in the static block rather than at its declaration; the block maps two view ids to
     * indices 1 and 2.
     */
    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362845, 1);
        sViewsWithIds.put(2131362849, 2);
    }

    /**
     * Arguments are forwarded in the same root-first order the parent constructor expects.
     */
    public TextStackBindingImpl(View _root, LinearLayout container, TextView title, TextView summary, Object _bindingComponent) {
        super(_root, container, title, summary, _bindingComponent);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    /** Written by the layout mapper when it builds this binding (the bind flags are dirtyFlags). */
    public long mDirtyFlags;
}
