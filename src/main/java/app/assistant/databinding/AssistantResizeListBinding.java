/*
 * Binds a LinearLayout-rooted list layout with a toolbar, a recycler view, an info text in a
 * container and one included selection bar, feeding them to AssistantListBinding2. mapBindings
 * fills a seven-slot array from the include table and id map, and the constructor casts the slots
 * and nests the included binding. The only observed local field is that selection bar (id 0),
 * whose change sets bit 0x1; bit 0x2 marks a full invalidation. Pending checks, execution,
 * invalidation and the lifecycle owner are all forwarded to the bar's binding.
 */
package app.assistant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.samsung.android.gallery.assistant.app.custom.AssistantToolbar;
import com.samsung.android.gallery.assistant.app.custom.recyclerview.AssistantRecyclerView;

public final class AssistantResizeListBinding extends AssistantListBinding2 {
    /**
     * Seven slots: 0 and 1 are root-level LinearLayouts, 2 the include, and 3–6 views found by id.
     */
    public static final IncludedLayouts includes = new IncludedLayouts(7);
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1;

    static {
        // Slot 2 receives the included selection-info layout, and the constructor casts it to
        // CheckBoxActionBindingBase, so the layout name and the cast must change together.
        AssistantResizeListBinding.includes.setIncludes(1,
                new String[] {"fragment_edit_list_selection_info"},
                new int[] {2},
                new int[] {2131558476});
        viewIdMap = new SparseIntArray();
        // Id entries give slot 3 the toolbar, 4 the recycler view, 5 the container and 6 the info
        // text, matching the constructor's casts.
        AssistantResizeListBinding.viewIdMap.put(2131361887, 3);
        AssistantResizeListBinding.viewIdMap.put(2131362875, 4);
        AssistantResizeListBinding.viewIdMap.put(2131361919, 5);
        AssistantResizeListBinding.viewIdMap.put(2131361936, 6);
    }

    public AssistantResizeListBinding(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 7, AssistantResizeListBinding.includes, AssistantResizeListBinding.viewIdMap));
    }

    // Receives the views mapped once from the layout.
    private AssistantResizeListBinding(View view, Object[] bindings) {
        // Arguments follow AssistantListBinding2's order: toolbar, container, info text, selection
        // bar, recycler view.
        super(null, view,
                (AssistantToolbar) bindings[3],
                (LinearLayout) bindings[5],
                (TextView) bindings[6],
                (CheckBoxActionBindingBase) bindings[2],
                (AssistantRecyclerView) bindings[4]);
        ((LinearLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        androidx.databinding.ViewDataBinding containedBinding = this.selectionInfo;
        if (containedBinding != null) {
            setContainedBinding(containedBinding);
        }
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            // Only local field 0 exists, so any other id is ignored.
            return false;
        }
        // Only fieldId 0 counts: (0, bar, 0) sets 0x1 and returns true, while (0, bar, 3) returns
        // false.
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
        if (selectionInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0x0L;
        }
        // This level has no expressions of its own, so clearing the flags is its whole work before
        // the child runs.
        executeBindingsOn(selectionInfo);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 sits above the child bit 0x1, so a full invalidation never reads as only a
            // selection-bar change.
            dirtyFlags = 0x2L;
        }
        selectionInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        selectionInfo.setLifecycleOwner(owner);
    }
}
