/*
 * Binds a panel layout that has a container view and no variables, so its only state is a dirty
 * flag. invalidateAll sets 0x1 and schedules a rebind, hasPendingBindings reports the flag and
 * executeBindings clears it. The views come in through SimpleContainerBinding's constructor, and
 * sViewsWithIds lists three ids for slots 1 to 3.
 */
package app.assistant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public final class AssistantPanelBinding extends SimpleContainerBinding
{
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts at 0: the constructor does not call invalidateAll, so no pass is pending until
     * something does.
     */
    public long mDirtyFlags;

    public AssistantPanelBinding(Object bindingComponent, View root, ViewGroup container)
    {
        super(bindingComponent, root, container);
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings through the library rather than running it here.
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
        sViewsWithIds.put(2131361933, 1);
        sViewsWithIds.put(2131362709, 2);
        sViewsWithIds.put(2131361938, 3);
    }

    /** sViewsWithIds under the name the layout mapper uses. */
    public static final android.util.SparseIntArray viewsWithIds;

    static {
        // Must come after the block that fills sViewsWithIds: static blocks run top to bottom, and
        // an earlier copy would be null.
        viewsWithIds = sViewsWithIds;
    }

    /** Written by the layout mapper when it builds this binding (the bind flags are mDirtyFlags). */
    public long dirtyFlags;
}
