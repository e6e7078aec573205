/*
 * Concrete binding for the app-bar recycler layout that binds no expressions and keeps a single
 * dirty flag. invalidateAll sets the flag and asks for a rebind, executeBindings only clears it,
 * and hasPendingBindings reports whether it is still set. sViewsWithIds maps view ids to their
 * indices in the mapped bindings array, and viewsWithIds exposes the same map.
 */
package app.assistant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.samsung.android.gallery.assistant.app.custom.AssistantAppBarLayout;
import com.samsung.android.gallery.assistant.app.custom.recyclerview.AssistantRecyclerView;

public final class AppBarRecyclerPanelBinding extends AppBarRecyclerBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at 0, so a new instance reports no pending bindings until invalidateAll is called.
     */
    public long dirtyFlags;

    static {
        // Each entry maps a view id to an index in the array that mapBindings fills; the indices
        // here run from 1 to 5.
        sViewsWithIds.put(2131361887, 1);
        sViewsWithIds.put(2131361996, 2);
        sViewsWithIds.put(2131362819, 3);
        sViewsWithIds.put(2131362848, 4);
        sViewsWithIds.put(2131362875, 5);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a rebind only has to clear the flag, after which
            // hasPendingBindings returns false.
            dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object data, int fieldId) {
        // No fields are observed because the base passes 0, so there is never a change to report.
        return false;
    }

    public AppBarRecyclerPanelBinding(View root, TextView title, CoordinatorLayout coordinator,
            AssistantAppBarLayout appBar, AssistantRecyclerView recycler, Object bindingComponent) {
        super(root, title, coordinator, appBar, recycler, bindingComponent);
    }

    /** sViewsWithIds under the name the layout mapper uses. */
    public static final android.util.SparseIntArray viewsWithIds;

    static {
        viewsWithIds = sViewsWithIds;
    }
}
