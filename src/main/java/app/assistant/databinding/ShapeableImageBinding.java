package app.assistant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding with no variables: W0 always returns false and T0 only ever sets bit 0, so dirtyFlags is
 * only ever 0 or 1.
 */
public final class ShapeableImageBinding extends ShapeImageBindingBase {
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    public long dirtyFlags;

    public ShapeableImageBinding(final Object obj, final View view, final ShapeableImageView shapeableImageView, final RelativeLayout relativeLayout) {
        super(obj, view, shapeableImageView, relativeLayout);
    }
    
    @Override
    public final void O0() {
        synchronized (this) {
          this.dirtyFlags = 0L;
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
            this.dirtyFlags = 1L;
        } 
        Y0();
    }
    
    @Override
    public final boolean W0(int param1Int1, int param1Int2, Object param1Object) {
        return false;
    }
    
    static {
        // The id goes to slot 1; slot 0 is not mapped here.
        viewIdToIndex.put(2131362229, 1);
    }
}
