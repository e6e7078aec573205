/*
 * Binding for a layout with no observed fields and no variables. Its dirty state is one bit that
 * invalidateAll sets and executeBindings clears without touching any view. A static map sends four
 * ids to slots 2–5 and is also exposed as viewsWithIds. No constructor here maps views; the caller
 * supplies the local field count, root and component.
 */
package app.assistant.databinding;

import android.util.SparseIntArray;
import android.view.View;

public final class ImageListBinding extends FrameBaseBinding {
    public static final SparseIntArray viewIdMap;
    /**
     * Starts at 0, so hasPendingBindings stays false until invalidateAll is called.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(2131361971, 2);
        viewIdMap.put(2131362391, 3);
        viewIdMap.put(2131362039, 4);
        viewIdMap.put(2131362654, 5);
    }

    public ImageListBinding(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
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

    /** viewIdMap under the name the layout mapper uses. */
    public static final android.util.SparseIntArray viewsWithIds;

    static {
        // Same SparseIntArray as viewIdMap, assigned after it has been filled.
        viewsWithIds = viewIdMap;
    }
}
