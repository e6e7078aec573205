/*
 * Binds a shaped image with a relative layout and no data: the constructor passes both views to
 * ShapeImageBindingBase and keeps mLayout as container. The flags word is the only state, set to 1
 * by invalidateAll and cleared by executeBindings.
 */
package app.assistant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.material.imageview.ShapeableImageView;

public final class ShapeableImageBinding extends ShapeImageBindingBase {
    /**
     * Built at its declaration, so the static block below, which runs later, can add to it.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * Zero by default; nothing is pending until invalidateAll sets 1.
     */
    public long dirtyFlags;

    public ShapeableImageBinding(final Object obj, final View view, final ShapeableImageView shapeableImageView, final RelativeLayout relativeLayout) {
        super(obj, view, shapeableImageView, relativeLayout);
        // mLayout is read after the base constructor has run, so container holds whatever the base
        // assigned.
        this.container = mLayout;
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
          this.dirtyFlags = 0L;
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
    public final boolean onFieldChange(int param1Int1, Object param1Object, int param1Int2) {
        return false;
    }
    
    static {
        // A single id maps to slot 1.
        viewIdToIndex.put(2131362229, 1);
    }

    /** viewIdToIndex under the name the layout mapper uses. */
    public static final android.util.SparseIntArray viewsWithIds;

    static {
        // Runs after the put above, so the alias sees the filled table.
        viewsWithIds = viewIdToIndex;
    }

    /** mLayout under the name the layout mapper uses. */
    public android.view.View container;
}
