/*
 * Binds a layout of a single ImageView with no variables. It extends ViewDataBinding directly with
 * 0 local fields, and its only state is mDirtyFlags, which invalidateAll sets, hasPendingBindings
 * reads and executeBindings clears. The view is reachable as both imageView and image.
 */
package app.assistant.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public final class ImageBinding extends ViewDataBinding
{
    /**
     * Starts at 0 because the constructor does not call invalidateAll.
     */
    public long mDirtyFlags;
    public final ImageView imageView;

    public ImageBinding(Object bindingComponent, View root, ImageView imageView)
    {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        // image is a non-final second reference to the same ImageView, so reassigning it leaves
        // imageView unchanged.
        this.image = imageView;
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

    /** Written by the layout mapper when it builds this binding (the bind flags are mDirtyFlags). */
    public long dirtyFlags;

    /** imageView under the name the layout mapper uses. */
    public android.widget.ImageView image;
}
