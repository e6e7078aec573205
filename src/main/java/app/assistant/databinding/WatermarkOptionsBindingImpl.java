/*
 * Concrete binding for the six watermark options. It receives the option views directly, and its
 * six-entry viewIndexMap, shared as viewsWithIds, maps view ids to slots 1 to 6. With nothing to
 * bind, executeBindings only clears dirtyFlags.
 */
package app.assistant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.samsung.android.gallery.assistant.widget.watermark.WatermarkOptionView;

public final class WatermarkOptionsBindingImpl extends WatermarkOptionsBinding {
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIndexMap.put(2131362241, 1);
        viewIndexMap.put(2131362240, 2);
        viewIndexMap.put(2131362238, 3);
        viewIndexMap.put(2131362237, 4);
        viewIndexMap.put(2131362243, 5);
        viewIndexMap.put(2131362245, 6);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Neither invalidateAll nor setRootTag is called here, so dirtyFlags stays 0 until
     * invalidateAll sets bit 1 and requests a rebind.
     */
    public WatermarkOptionsBindingImpl(Object view, View root, WatermarkOptionView optionOne, WatermarkOptionView optionTwo, WatermarkOptionView optionThree, WatermarkOptionView optionFour, WatermarkOptionView optionFive, WatermarkOptionView optionSix) {
        super(view, root, optionOne, optionTwo, optionThree, optionFour, optionFive, optionSix);
    }

    /** viewIndexMap under the name the layout mapper uses. */
    public static final android.util.SparseIntArray viewsWithIds;

    static {
        viewsWithIds = viewIndexMap;
    }
}
