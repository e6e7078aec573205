/*
 * Binds a list screen that includes a selection-info layout as a child binding, so every
 * dirty-flag operation also reaches that child. invalidateAll marks bit 0x2 and invalidates the
 * child, and hasPendingBindings is true when either this binding or the child has work.
 * onFieldChange marks bit 0x1 when the child reports a change, and executeBindings clears the
 * flags, then runs the child's pending bindings. The views arrive already resolved through the
 * constructor; the static tables describe the include and the id-mapped slots.
 */
package app.assistant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LifecycleOwner;

import com.samsung.android.gallery.assistant.app.custom.AssistantAppBarLayout;
import com.samsung.android.gallery.assistant.app.custom.recyclerview.AssistantRecyclerView;


public final class AssistantListBinding extends AssistantListBindingBase
{
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    /**
     * Has no initializer, and the constructor never calls invalidateAll, so it stays 0 until
     * invalidateAll or onFieldChange sets a bit.
     */
    public long mDirtyFlags;
    public AssistantListBinding(Object bindingComponent, View root, AssistantAppBarLayout appBarLayout, LinearLayout contentLayout, CoordinatorLayout coordinatorLayout, TextView titleView, TextView subtitleView, EditListSelectionInfoBinding selectionInfoBinding, AssistantRecyclerView recyclerView)
    {
        super(bindingComponent, root, appBarLayout, contentLayout, coordinatorLayout, titleView, subtitleView, selectionInfoBinding, recyclerView);
        // coordinator and includedLayout point at the same objects as coordinatorLayout and
        // selectionInfoBinding; reassigning one field later does not change the other.
        this.coordinator = coordinatorLayout;
        this.includedLayout = selectionInfoBinding;
    }
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner)
    {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner so that its own rebinds follow this screen's lifecycle.
        this.selectionInfoBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            mDirtyFlags = 0x2L;
        }
        // Marks the child dirty as well, because the child's executePendingBindings does nothing
        // unless its own flags are set.
        this.selectionInfoBinding.invalidateAll();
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
        // A clean parent still reports pending work when the child has any, so a caller checking
        // hasPendingBindings sees the whole tree.
        if (this.selectionInfoBinding.hasPendingBindings())
        {
            return true;
        }
        return false;
    }

    // Local field 0 is the included selection info binding
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        boolean changed = false;
        // Only local field 0 is observed, which matches the count of 1 that
        // AssistantListBindingBase passes. Any other id is ignored.
        if (localFieldId != 0)
        {
            return false;
        }
        // The cast throws ClassCastException if anything other than an
        // EditListSelectionInfoBinding is registered under local field 0.
        EditListSelectionInfoBinding selectionInfo = (EditListSelectionInfoBinding) object;
        // fieldId 0 is the library's catch-all id for a whole-object change. Any other property id
        // from the child leaves the flags untouched and returns false.
        if (fieldId == 0)
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void executeBindings()
    {
        synchronized (this)
        {
            mDirtyFlags = 0L;
        }
        // Runs after the flags are cleared, so a change the child raises during its own pass sets
        // a fresh bit instead of being wiped.
        executeBindingsOn(this.selectionInfoBinding);
    }
    static
    {
        // 10 slots in all. The view in slot 1 holds an include of
        // fragment_edit_list_selection_info, and the include's binding goes into slot 2.
        sIncludes = new IncludedLayouts(10);
        sIncludes.setIncludes(1,
            new String[] {"fragment_edit_list_selection_info"},
            new int[] {2},
            new int[] {2131558476});
        sViewsWithIds = new SparseIntArray();
        // Id-matched views take slots 3 to 9, leaving 0 to 2 to the tagged views and the include.
        sViewsWithIds.put(2131361887, 3);
        sViewsWithIds.put(2131361996, 4);
        sViewsWithIds.put(2131362819, 5);
        sViewsWithIds.put(2131362875, 6);
        sViewsWithIds.put(2131361919, 7);
        sViewsWithIds.put(2131362023, 8);
        sViewsWithIds.put(2131362548, 9);
    }

    /** sIncludes under the name the layout mapper uses. */
    public static final IncludedLayouts includes;

    static {
        // Must stay below the block that fills sIncludes: static initializers run in text order,
        // so moving this one up would copy null.
        includes = sIncludes;
    }

    /** sViewsWithIds under the name the layout mapper uses. */
    public static final android.util.SparseIntArray viewsWithIds;

    static {
        // Same ordering rule as above: it must run after sViewsWithIds is filled.
        viewsWithIds = sViewsWithIds;
    }

    /** Written by the layout mapper when it builds this binding (the bind flags are mDirtyFlags). */
    public long dirtyFlags;

    /** coordinatorLayout under the name the layout mapper uses. */
    public android.view.View coordinator;

    /** selectionInfoBinding under the name the layout mapper uses. */
    public androidx.databinding.ViewDataBinding includedLayout;
}
