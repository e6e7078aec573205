/*
 * Binds a CoordinatorLayout-rooted layout with an app bar and three included layouts, whose child
 * bindings become the toolbarArea, bottomSheet and selectionInfo of AssistantAppBarBinding2.
 * Static tables tell mapBindings which include and which id-found view goes into each slot of an
 * eleven-slot array; the constructor casts the slots and nests each child binding. Each child is
 * also a local field: a change in child i sets dirty bit 1 << i, and bit 0x8 marks a full
 * invalidation. hasPendingBindings, executeBindings, invalidateAll and setLifecycleOwner forward
 * to all three children, so the whole tree is driven from this object.
 */
package app.assistant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.samsung.android.gallery.assistant.app.custom.AssistantAppBarLayout;

public final class AssistantResizeBinding extends AssistantAppBarBinding2 {
    /**
     * Eleven slots: 0 and 1 are root-level layouts, 2–4 the included bindings, and 5–10 the views
     * found by id.
     */
    public static final IncludedLayouts includes = new IncludedLayouts(11);
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1;

    static {
        // The layout included under slot 0 is bound into slot 4, which the constructor passes on
        // as toolbarArea; its name, slot and layout id must change together.
        AssistantResizeBinding.includes.setIncludes(0,
                new String[] {"fragment_resize_bottom_sheet"},
                new int[] {4},
                new int[] {2131558490});
        // The two layouts included under slot 1 land in slots 2 and 3, which the constructor reads
        // as selectionInfo and bottomSheet.
        AssistantResizeBinding.includes.setIncludes(1,
                new String[] {"fragment_edit_list_selection_info", "fragment_resize_list"},
                new int[] {2, 3},
                new int[] {2131558476, 2131558491});
        viewIdMap = new SparseIntArray();
        // Ids found directly in the tree map to slots 5–10, matching the constructor's casts.
        AssistantResizeBinding.viewIdMap.put(2131361887, 5);
        AssistantResizeBinding.viewIdMap.put(2131361996, 6);
        AssistantResizeBinding.viewIdMap.put(2131362819, 7);
        AssistantResizeBinding.viewIdMap.put(2131361864, 8);
        AssistantResizeBinding.viewIdMap.put(2131361942, 9);
        AssistantResizeBinding.viewIdMap.put(2131361941, 10);
    }

    public AssistantResizeBinding(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 11, AssistantResizeBinding.includes, AssistantResizeBinding.viewIdMap));
    }

    // Receives the views mapped once from the layout.
    private AssistantResizeBinding(View view, Object[] bindings) {
        // Slot-to-argument order: 8 container, 5 app bar, 4 toolbar area, 10 title, 9 subtitle, 3
        // bottom sheet, 2 selection info.
        super(null, view,
                (LinearLayout) bindings[8],
                (AssistantAppBarLayout) bindings[5],
                (ResizeOptionBinding) bindings[4],
                (TextView) bindings[10],
                (TextView) bindings[9],
                (AssistantRecyclerBinding2) bindings[3],
                (CheckBoxActionBindingBase) bindings[2]);
        CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) bindings[6];
        MaterialToolbar toolbar = (MaterialToolbar) bindings[7];
        androidx.databinding.ViewDataBinding toolbarAreaBinding = this.toolbarArea;
        if (toolbarAreaBinding != null) {
            // Nests the child under this binding; the null checks skip registration when an
            // include produced no binding.
            setContainedBinding(toolbarAreaBinding);
        }
        androidx.databinding.ViewDataBinding bottomSheetBinding = this.bottomSheet;
        if (bottomSheetBinding != null) {
            setContainedBinding(bottomSheetBinding);
        }
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        androidx.databinding.ViewDataBinding selectionInfoBinding = this.selectionInfo;
        if (selectionInfoBinding != null) {
            setContainedBinding(selectionInfoBinding);
        }
        // The super constructor has already assigned all three child fields, which invalidateAll
        // needs because it invalidates each child.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id chooses the child and its bit: 0 toolbarArea gives 0x1, 1 bottomSheet
        // gives 0x2, 2 selectionInfo gives 0x4. Only fieldId 0 counts; for example, (1,
        // bottomSheet, 0) sets 0x2 and returns true, while (1, bottomSheet, 5) returns false.
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    // Local ids above 2 do not exist here and are ignored.
                    return false;
                }
                CheckBoxActionBindingBase selectionInfoBinding = (CheckBoxActionBindingBase) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x4L;
                        changed = true;
                    }
                }
                return changed;
            }
            AssistantRecyclerBinding2 bottomSheetBinding = (AssistantRecyclerBinding2) object;
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                    changed = true;
                }
            }
            return changed;
        }
        ResizeOptionBinding toolbarAreaBinding = (ResizeOptionBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checks the children only after this binding's own flags are clear, returning true at the
        // first child with pending work.
        if (selectionInfo.hasPendingBindings()) {
            return true;
        }
        if (bottomSheet.hasPendingBindings()) {
            return true;
        }
        if (toolbarArea.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No expressions live at this level, so the own flags are simply cleared; the real
            // work is in the children, run in the order selection info, bottom sheet, toolbar
            // area.
            dirtyFlags = 0x0L;
        }
        executeBindingsOn(selectionInfo);
        executeBindingsOn(bottomSheet);
        executeBindingsOn(toolbarArea);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x8 is the bit just above the three child bits, so it marks everything stale without
            // reading as any one child's change.
            dirtyFlags = 0x8L;
        }
        selectionInfo.invalidateAll();
        bottomSheet.invalidateAll();
        toolbarArea.invalidateAll();
        // The rebind is requested after the children are invalidated, so the scheduled pass covers
        // them too.
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        // Each child gets the same owner, so observers across the tree follow one lifecycle.
        super.setLifecycleOwner(owner);
        selectionInfo.setLifecycleOwner(owner);
        bottomSheet.setLifecycleOwner(owner);
        toolbarArea.setLifecycleOwner(owner);
    }
}
