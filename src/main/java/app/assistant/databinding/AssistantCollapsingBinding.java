/*
 * Binds a collapsing-app-bar layout. The public constructor walks the inflated view tree once
 * through ViewDataBinding.mapBindings, using sViewsWithIds to place each id-matched view in a
 * numbered slot, then hands the typed slots to TextInputAppBarBinding. No data is bound, so the
 * only state is mDirtyFlags: invalidateAll sets it, hasPendingBindings reports it and
 * executeBindings clears it. The constructor ends with invalidateAll so that the library schedules
 * one first pass.
 */
package app.assistant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.samsung.android.gallery.assistant.app.custom.AssistantAppBarLayout;
import com.samsung.android.gallery.assistant.app.custom.recyclerview.AssistantRecyclerView;

public final class AssistantCollapsingBinding extends TextInputAppBarBinding
{
    /**
     * Maps view ids to slots 1 to 12. Slot 0 holds the root, which mapBindings finds by its layout
     * tag rather than by an id.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Every bit starts set. The constructor's invalidateAll narrows this to 0x1, which is still
     * nonzero, so hasPendingBindings stays true until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public AssistantCollapsingBinding(View root)
    {
        // There are 13 slots: the root at 0 plus the 12 ids in sViewsWithIds. A layout that lacks
        // one of those ids leaves its slot null, and the field built from that slot is null too.
        this(root, ViewDataBinding.mapBindings(null, root, 13, null, sViewsWithIds));
    }

    private AssistantCollapsingBinding(View root, Object[] bindings)
    {
        super(null, root, (AssistantAppBarLayout) bindings[1], (LinearLayout) bindings[7],
                (TextView) bindings[11], (TextView) bindings[12], (TextInputEditText) bindings[10],
                (TextInputLayout) bindings[9], (TextView) bindings[5], (TextView) bindings[4],
                (AssistantRecyclerView) bindings[6]);
        // Views the base class keeps no field for are only type-checked
        CollapsingToolbarLayout toolbarLayout = (CollapsingToolbarLayout) bindings[2];
        MaterialToolbar toolbar = (MaterialToolbar) bindings[3];
        TextView titleView = (TextView) bindings[8];
        ((CoordinatorLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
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
        // Only clears the flags: the layout has no variables or expressions, so a pass has nothing
        // else to apply.
        synchronized (this)
        {
            mDirtyFlags = 0L;
        }
    }

    static
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131361887, 1);
        sViewsWithIds.put(2131361996, 2);
        sViewsWithIds.put(2131362819, 3);
        sViewsWithIds.put(2131362850, 4);
        sViewsWithIds.put(2131362847, 5);
        sViewsWithIds.put(2131362875, 6);
        sViewsWithIds.put(2131361921, 7);
        sViewsWithIds.put(2131362844, 8);
        sViewsWithIds.put(2131362788, 9);
        sViewsWithIds.put(2131362091, 10);
        sViewsWithIds.put(2131361941, 11);
        sViewsWithIds.put(2131361943, 12);
    }
}
