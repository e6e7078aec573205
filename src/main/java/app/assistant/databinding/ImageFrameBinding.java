/*
 * Binding for an image inside a frame, with no data variables, so its passes do nothing but clear
 * the dirty flag. invalidateAll sets one bit and requests a rebind, and hasPendingBindings reports
 * it until the next pass. The frame is also exposed under the alias field frame.
 */
package app.assistant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

public final class ImageFrameBinding
extends ImageFrameBindingBase {
    public long mDirtyFlags;
    public static final SparseIntArray sViewsWithIds;

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing under the lock keeps hasPendingBindings consistent with a concurrent
            // invalidateAll.
            this.mDirtyFlags = 0;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ImageFrameBinding(Object object, View view, ImageView imageView, FrameLayout frameLayout) {
        super(object, view, imageView, frameLayout);
        // Set after super, so the alias points at the FrameLayout the base class stored.
        this.frame = mFrame;
    }

    static {
        SparseIntArray sparseIntArray;
        sViewsWithIds = sparseIntArray = new SparseIntArray();
        // A single mapped ID, routed to slot 1.
        sparseIntArray.put(2131362226, 1);
    }

    /** sViewsWithIds under the name the layout mapper uses. */
    public static final android.util.SparseIntArray viewsWithIds;

    static {
        // Both names refer to one SparseIntArray instance, so they share entries.
        viewsWithIds = sViewsWithIds;
    }

    /** Written by the layout mapper when it builds this binding (the bind flags are mDirtyFlags). */
    public long dirtyFlags;

    /** mFrame under the name the layout mapper uses. */
    public android.widget.FrameLayout frame;
}
