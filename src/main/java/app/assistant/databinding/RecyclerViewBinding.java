/*
 * Binds a LinearLayout-rooted layout holding a RecyclerView, with no variables or observed fields.
 * The id map sends one id to slot 1 and mapBindings fills a two-slot array. The constructor clears
 * the root's tag, attaches itself to the root and invalidates once; after that a single dirty bit
 * tracks pending work.
 */
package app.assistant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewBinding extends RecyclerBaseBinding {
    public static final SparseIntArray viewIdMap;
    /**
     * All bits set until the constructor's invalidateAll narrows it to 0x1; either way it reads as
     * pending.
     */
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(2131362517, 1);
    }

    public RecyclerViewBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 2, null, viewIdMap));
    }

    // Receives the views mapped once from the layout.
    private RecyclerViewBinding(View root, Object[] bindings) {
        // 0 local fields means nothing is observed, which is why onFieldChange returns false.
        super(0, root, null);
        RecyclerView recyclerView = (RecyclerView) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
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
}
