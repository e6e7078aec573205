/*
 * Binds a layout with an app bar, a list, two buttons and two watermark rows, whose selection bar
 * comes in as an included binding. Two bindings are kept side by side: selectionInfo, set at
 * construction, and includedLayout, which is either the same object or a separate binding from the
 * second constructor. executeBindings, invalidateAll, hasPendingBindings and setLifecycleOwner
 * each forward to selectionInfo and, when hasSeparateInclude holds, to includedLayout as well, so
 * both stay in step with this binding. A change reported on observed field 0 marks bit 1 dirty.
 */
package app.assistant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.samsung.android.gallery.assistant.app.custom.AssistantAppBarLayout;
import com.samsung.android.gallery.assistant.app.custom.recyclerview.AssistantRecyclerView;
import com.samsung.android.gallery.assistant.widget.watermark.WatermarkOptionView;

public final class AssistantEditListBinding extends AssistantEditBinding {
    public static final IncludedLayouts includes;
    public static final SparseIntArray viewIdToIndex;
    /**
     * Starts at zero and the shown constructors do not call invalidateAll, so bits appear only
     * after invalidateAll or a selection-info change.
     */
    public long dirtyFlags;

    public AssistantEditListBinding(Object paramObject, View paramView, AssistantAppBarLayout paramAssistantAppBarLayout, LinearLayout paramLinearLayout, Button paramButton1, Button paramButton2, SelectionInfoBinding paramSelectionInfoBinding, AssistantRecyclerView paramAssistantRecyclerView, WatermarkOptionView paramWatermarkOptionView1, WatermarkOptionView paramWatermarkOptionView2) {
        super(paramObject, paramView, paramAssistantAppBarLayout, paramLinearLayout, paramButton1, paramButton2, paramSelectionInfoBinding, paramAssistantRecyclerView, paramWatermarkOptionView1, paramWatermarkOptionView2);
        // With includedLayout equal to selectionInfo, hasSeparateInclude is false and each forward
        // below reaches the selection bar once.
        this.includedLayout = selectionInfo;
    }

    /**
     * For the layout mapper, whose include is the selection bar's own binding
     * (CheckBoxActionBinding): selectionInfo gets an empty stand-in and includedLayout the real one,
     * which this binding then executes, invalidates and hands the lifecycle owner to as well.
     */
    public AssistantEditListBinding(Object paramObject, View paramView, AssistantAppBarLayout paramAssistantAppBarLayout, LinearLayout paramLinearLayout, Button paramButton1, Button paramButton2, CheckBoxActionBindingBase includedBinding, AssistantRecyclerView paramAssistantRecyclerView, WatermarkOptionView paramWatermarkOptionView1, WatermarkOptionView paramWatermarkOptionView2) {
        // The constructor chain first sets includedLayout to selectionInfo; the next line then
        // replaces it, so any later override must come after this call.
        this(paramObject, paramView, paramAssistantAppBarLayout, paramLinearLayout, paramButton1, paramButton2, emptySelectionInfo(paramView), paramAssistantRecyclerView, paramWatermarkOptionView1, paramWatermarkOptionView2);
        this.includedLayout = includedBinding;
    }

    /** The empty selection-info stand-in: its root tagged as a binding root, so its binding maps it. */
    private static SelectionInfoBinding emptySelectionInfo(View view) {
        LinearLayout root = new LinearLayout(view.getContext());
        root.setTag("layout/selection_info_0");
        return new SelectionInfoBinding(root);
    }

    /**
     * True only when a second binding was given: null and the same object as selectionInfo both
     * count as no separate include, which keeps the forwards from running one binding twice.
     */
    private boolean hasSeparateInclude() {
        return this.includedLayout != null && this.includedLayout != this.selectionInfo;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before the children run, so a change that arrives
            // during their execution sets a fresh bit instead of being lost.
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.selectionInfo);
        if (hasSeparateInclude()) {
            executeBindingsOn(this.includedLayout);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // The include's pending work counts too, so a rebind is not skipped while the included bar
        // still has changes.
        if (hasSeparateInclude() && this.includedLayout.hasPendingBindings()) {
            return true;
        }
        return selectionInfo.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any non-zero value makes hasPendingBindings true; invalidateAll uses 2, while a
            // selection-info change sets bit 1.
            this.dirtyFlags = 2L;
        }
        this.selectionInfo.invalidateAll();
        if (hasSeparateInclude()) {
            this.includedLayout.invalidateAll();
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
        // Field id 0 is the one observed field, the selectionInfo binding counted as one by the
        // base constructor; other ids are ignored.
        if (paramInt1 != 0) {
            return false;
        }
        return onChangeSelectionInfo((SelectionInfoBinding)paramObject, paramInt2);
    }

    private boolean onChangeSelectionInfo(SelectionInfoBinding paramSelectionInfoBinding, int paramInt) {
        // Only change id 0 is handled: it sets bit 1 and returns true so a rebind is scheduled;
        // other ids return false.
        if (paramInt == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner paramLifecycleOwner) {
        // The owner goes to this binding first and then to each child, so observed data in the
        // included bar follows the same lifecycle.
        super.setLifecycleOwner(paramLifecycleOwner);
        this.selectionInfo.setLifecycleOwner(paramLifecycleOwner);
        if (hasSeparateInclude()) {
            this.includedLayout.setLifecycleOwner(paramLifecycleOwner);
        }
    }

    static {
        // Twelve slots in all; the include sits in slot 2 inside the view at slot 1, with its
        // layout name and resource id given in matching arrays.
        IncludedLayouts includedLayouts = new IncludedLayouts(12);
        includes = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"fragment_edit_list_selection_info"}, new int[]{2}, new int[]{2131558476});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdToIndex = sparseIntArray;
        // The remaining views with ids take slots 3 to 11.
        sparseIntArray.put(2131361887, 3);
        viewIdToIndex.put(2131361996, 4);
        viewIdToIndex.put(2131362819, 5);
        viewIdToIndex.put(2131362875, 6);
        viewIdToIndex.put(2131361921, 7);
        viewIdToIndex.put(2131362895, 8);
        viewIdToIndex.put(2131362896, 9);
        viewIdToIndex.put(2131361942, 10);
        viewIdToIndex.put(2131361941, 11);
    }

    /** viewIdToIndex under the name the layout mapper uses. */
    public static final android.util.SparseIntArray viewsWithIds;

    static {
        // This block runs after the one above, so the alias points at a filled table.
        viewsWithIds = viewIdToIndex;
    }

    /** selectionInfo under the name the layout mapper uses. */
    public androidx.databinding.ViewDataBinding includedLayout;
}
