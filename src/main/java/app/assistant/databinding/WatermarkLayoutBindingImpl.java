/*
 * Concrete watermark style binding that takes views already found rather than mapping them itself.
 * Its ten-entry viewIndexMap, also exposed as viewsWithIds, gives each view id a slot from 1 to
 * 10. With no variables, a bind only clears dirtyFlags.
 */
package app.assistant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.samsung.android.gallery.assistant.app.custom.AssistantAppBarLayout;
import com.samsung.android.gallery.assistant.widget.watermark.WatermarkOptionView;

public final class WatermarkLayoutBindingImpl extends WatermarkLayoutBinding {
    /**
     * Maps each view id to a slot from 1 to 10, with one id per slot.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIndexMap.put(2131361887, 1);
        viewIndexMap.put(2131361996, 2);
        viewIndexMap.put(2131362819, 3);
        viewIndexMap.put(2131362242, 4);
        viewIndexMap.put(2131362223, 5);
        viewIndexMap.put(2131362319, 6);
        viewIndexMap.put(2131362244, 7);
        viewIndexMap.put(2131362246, 8);
        viewIndexMap.put(2131362239, 9);
        viewIndexMap.put(2131362236, 10);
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
     * Calls neither invalidateAll nor setRootTag, so dirtyFlags starts at 0 and hasPendingBindings
     * returns false until invalidateAll is called.
     */
    public WatermarkLayoutBindingImpl(Object view, View root, AssistantAppBarLayout appBar, ImageView imageView, WatermarkOptionView optionOne, WatermarkOptionView optionTwo, WatermarkOptionView optionThree, WatermarkOptionView optionFour, WatermarkOptionView optionFive, ImageView secondImageView) {
        super(view, root, appBar, imageView, optionOne, optionTwo, optionThree, optionFour, optionFive, secondImageView);
    }

    /** viewIndexMap under the name the layout mapper uses. */
    public static final android.util.SparseIntArray viewsWithIds;

    static {
        viewsWithIds = viewIndexMap;
    }
}
