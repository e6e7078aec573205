/*
 * Binds a list panel made of an app bar, a recycler view and a message view inside a coordinator
 * layout. The views arrive already resolved through the constructor and are stored by
 * ListPanelBindingBase. This class adds the dirty-flag cycle: invalidateAll sets 0x1 and requests
 * a rebind, hasPendingBindings checks the flag and executeBindings clears it. It also exposes the
 * coordinator layout a second time as coordinator.
 */
package app.assistant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.samsung.android.gallery.assistant.app.custom.AssistantAppBarLayout;
import com.samsung.android.gallery.assistant.app.custom.recyclerview.AssistantRecyclerView;

public final class ListPanelBinding extends ListPanelBindingBase
{
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    /**
     * The parameter order differs from ViewDataBinding's: root comes first and bindingComponent
     * last, so callers must not pass arguments in the library's order.
     */
    public ListPanelBinding(View root, TextView messageView, CoordinatorLayout coordinatorLayout, AssistantAppBarLayout appBarLayout, AssistantRecyclerView recyclerView, Object bindingComponent)
    {
        super(root, messageView, coordinatorLayout, appBarLayout, recyclerView, bindingComponent);
        // A second, non-final reference to the same CoordinatorLayout.
        this.coordinator = coordinatorLayout;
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
        // Five id-mapped views take slots 1 to 5.
        sViewsWithIds.put(2131361887, 1);
        sViewsWithIds.put(2131361996, 2);
        sViewsWithIds.put(2131362819, 3);
        sViewsWithIds.put(2131362555, 4);
        sViewsWithIds.put(2131362308, 5);
    }

    /** sViewsWithIds under the name the layout mapper uses. */
    public static final android.util.SparseIntArray viewsWithIds;

    static {
        // Must follow the block that fills sViewsWithIds; an earlier copy would be null.
        viewsWithIds = sViewsWithIds;
    }

    /** Written by the layout mapper when it builds this binding (the bind flags are mDirtyFlags). */
    public long dirtyFlags;

    /** coordinatorLayout under the name the layout mapper uses. */
    public android.view.View coordinator;
}
