/*
 * Binds an overlay made of an ImageView, a title TextView and a ConstraintLayout root, all
 * resolved by the caller and stored by OverlayBindingBase. There are no variables, so the only
 * state is a dirty bit: invalidateAll sets 0x1 and requests a rebind, hasPendingBindings reports
 * it and executeBindings clears it. The root layout is also exposed as the untyped field
 * container.
 */
package app.assistant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class OverlayBinding extends OverlayBindingBase
{
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    /**
     * bindingComponent comes last, and imageView comes before titleView, the reverse of the field
     * order in the base class.
     */
    public OverlayBinding(View root, ImageView imageView, TextView titleView, ConstraintLayout rootLayout, Object bindingComponent)
    {
        super(root, imageView, titleView, rootLayout, bindingComponent);
        this.container = rootLayout;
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
        sViewsWithIds.put(2131362040, 1);
        sViewsWithIds.put(2131362319, 2);
    }

    /** sViewsWithIds under the name the layout mapper uses. */
    public static final android.util.SparseIntArray viewsWithIds;

    static {
        // Must follow the block that fills sViewsWithIds; an earlier copy would be null.
        viewsWithIds = sViewsWithIds;
    }

    /** Written by the layout mapper when it builds this binding (the bind flags are mDirtyFlags). */
    public long dirtyFlags;

    /** rootLayout under the name the layout mapper uses. */
    public android.view.View container;
}
