/*
 * Binds a LinearLayout-rooted layout with a ConstraintLayout holding an image and a text. The
 * static map assigns three ids to slots 1–3, and mapBindings fills a four-slot array. The private
 * constructor hands slot 2 as the image, slot 3 as the text and slot 1 as the layout to
 * ConstraintImageTextBinding. With no variables, a single dirty bit is set by invalidateAll and
 * cleared by executeBindings, which binds nothing.
 */
package app.assistant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class AssistantImageTextBinding extends ConstraintImageTextBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // These slot numbers must match the casts in the constructor; changing one without the
        // other gives a ClassCastException or the wrong view.
        sparseIntArray.put(2131362010, 1);
        viewIdMap.put(2131362223, 2);
        viewIdMap.put(2131362840, 3);
    }

    public AssistantImageTextBinding(View root) {
        // 4 is the slot count: the root at slot 0 plus the three mapped ids.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 4, null, viewIdMap));
    }

    // Receives the views mapped once from the layout.
    private AssistantImageTextBinding(View root, Object[] bindings) {
        super(root, (ImageView) bindings[2], (TextView) bindings[3], (ConstraintLayout) bindings[1], null);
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
