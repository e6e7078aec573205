/*
 * Binds a layout of two watermark option rows with no data: the constructor passes the rows to
 * WatermarkPairBinding, and the flags word is the only state, cleared by executeBindings and set
 * to 1 by invalidateAll. viewIdToIndex gives each row its slot and is also exposed as
 * viewsWithIds.
 */
package app.assistant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.samsung.android.gallery.assistant.widget.watermark.WatermarkOptionView;

public final class WatermarkSwitchBinding extends WatermarkPairBinding {
    public static final SparseIntArray viewIdToIndex;
    /**
     * Zero by default and the constructor does not invalidate, so hasPendingBindings is false
     * until invalidateAll runs.
     */
    public long dirtyFlags = 0L;

    public WatermarkSwitchBinding(Object paramObject, View paramView, WatermarkOptionView paramWatermarkOptionView1, WatermarkOptionView paramWatermarkOptionView2) {
        super(paramObject, paramView, paramWatermarkOptionView1, paramWatermarkOptionView2);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L)
                return true;
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdToIndex = sparseIntArray;
        // The two row ids take slots 1 and 2.
        sparseIntArray.put(2131362191, 1);
        viewIdToIndex.put(2131362185, 2);
    }

    /** viewIdToIndex under the name the layout mapper uses. */
    public static final android.util.SparseIntArray viewsWithIds;

    static {
        // Runs after the table is filled, so the alias sees both entries.
        viewsWithIds = viewIdToIndex;
    }
}
