/*
 * Binds an overlay layout whose only named view is the ImageView held by ImageBindingBase. With no
 * variables, invalidateAll marks bit 0x1 and requests a rebind, hasPendingBindings reports whether
 * that bit is set, and executeBindings only clears it. sViewsWithIds maps one id to slot 1.
 */
package app.assistant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

public final class ImageOverlayBinding extends ImageBindingBase
{
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts at 0 because the constructor does not call invalidateAll.
     */
    public long mDirtyFlags;

    public ImageOverlayBinding(Object bindingComponent, View root, ImageView imageView)
    {
        super(bindingComponent, root, imageView);
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (mDirtyFlags != 0)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    @Override
    public final void executeBindings()
    {
        synchronized (this)
        {
            mDirtyFlags = 0L;
        }
    }

    static
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362223, 1);
    }

    /** sViewsWithIds under the name the layout mapper uses. */
    public static final android.util.SparseIntArray viewsWithIds;

    static {
        // Must follow the block that fills sViewsWithIds, since static blocks run in text order.
        viewsWithIds = sViewsWithIds;
    }

    /** Written by the layout mapper when it builds this binding (the bind flags are mDirtyFlags). */
    public long dirtyFlags;
}
