/*
 * Binds an option panel with no variables through IncludeBindingBase, which forwards the caller's
 * local field count to ViewDataBinding. Whatever that count is, onFieldChange returns false, so
 * only invalidateAll can make this binding dirty. invalidateAll sets 0x1 and requests a rebind,
 * and executeBindings clears the flag without touching any view.
 */
package app.assistant.databinding;

import android.util.SparseIntArray;
import android.view.View;

public final class OptionPanelBinding extends IncludeBindingBase
{
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    /**
     * The first argument is the local field count, not the binding component; the component comes
     * last.
     */
    public OptionPanelBinding(int localFieldCount, View root, Object bindingComponent)
    {
        super(localFieldCount, root, bindingComponent);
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
        // Six ids map to slots 1 to 6.
        sViewsWithIds.put(2131362010, 1);
        sViewsWithIds.put(2131362012, 2);
        sViewsWithIds.put(2131362223, 3);
        sViewsWithIds.put(2131361935, 4);
        sViewsWithIds.put(2131362149, 5);
        sViewsWithIds.put(2131362840, 6);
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
