package app.assistant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Concrete ShapeImageLayoutBinding; the constructor takes views directly, so viewIdToIndex is not
 * read here.
 */
public final class ShapeCardBinding extends ShapeImageLayoutBinding {
    public static final SparseIntArray viewIdToIndex;
    public long dirtyFlags = 0L;

    public ShapeCardBinding(Object paramObject, View paramView, LinearLayout paramLinearLayout, ShapeableImageView paramShapeableImageView, RelativeLayout paramRelativeLayout, ImageView paramImageView) {
        super(paramObject, paramView, paramLinearLayout, paramShapeableImageView, paramRelativeLayout, paramImageView);
    }

    @Override
    public final void O0() {
        synchronized (this) {
            this.dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean R0() {
        synchronized (this) {
            if (this.dirtyFlags != 0L)
                return true;
            return false;
        }
    }

    @Override
    public final void T0() {
        synchronized (this) {
            // Sets bit 0 only, and W0 never adds bits, so flags are only ever 0 or 1.
            this.dirtyFlags = 1L;
        }
        Y0();
    }

    @Override
    public final boolean W0(int paramInt1, int paramInt2, Object paramObject) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdToIndex = sparseIntArray;
        // Same first id and slot as ShapeableImageBinding; indices 1..3 leave slot 0 unmapped.
        sparseIntArray.put(2131362229, 1);
        viewIdToIndex.put(2131362871, 2);
        viewIdToIndex.put(2131362161, 3);
    }
}
