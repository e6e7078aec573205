/*
 * Binding over a container view with no observed fields and no variables: one dirty bit is set by
 * invalidateAll, cleared by executeBindings and checked by hasPendingBindings. A static map
 * assigns two view ids to slots 1 and 2, published again as viewsWithIds, and the constructor also
 * exposes the container as appBar.
 */
package app.assistant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public final class FrameIdBinding extends SimpleContainerBinding {
    public static final SparseIntArray viewIndexMap;
    /**
     * Starts at 0 and the constructor does not invalidate, so nothing reports pending until
     * invalidateAll runs.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexMap = sparseIntArray;
        sparseIntArray.put(2131361996, 1);
        viewIndexMap.put(2131362819, 2);
    }

    public FrameIdBinding(Object bindingComponent, View root, ViewGroup container) {
        super(bindingComponent, root, container);
        // appBar refers to the same object passed as container; the two fields are not kept in
        // step afterwards.
        this.appBar = container;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /** viewIndexMap under the name the layout mapper uses. */
    public static final android.util.SparseIntArray viewsWithIds;

    static {
        // Runs after the first static block, so the alias points at the already-filled map.
        viewsWithIds = viewIndexMap;
    }

    /** container under the name the layout mapper uses. */
    public android.view.View appBar;
}
