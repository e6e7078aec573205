/*
 * Binds the edit-list fragment layout, whose footer includes the selection-info layout as a nested
 * binding. Construction maps 20 array entries, hands the typed views to EditListBaseBinding, links
 * the nested binding as contained, tags the root and invalidates. invalidateAll, executeBindings,
 * hasPendingBindings and setLifecycleOwner all forward to selectionInfo, so the two bindings
 * rebind, report pending work and follow a lifecycle together. onFieldChange marks this binding
 * dirty when the nested binding reports field 0.
 */
package app.assistant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.samsung.android.gallery.assistant.app.custom.AssistantAppBarLayout;
import com.samsung.android.gallery.assistant.app.custom.recyclerview.AssistantRecyclerView;


public final class EditListFragmentBinding extends EditListBaseBinding {
    /**
     * The size 20 matches the entry count passed to mapBindings.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(20);
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;

    static {
        // The view at index 1, the footer, contains one include of
        // fragment_edit_list_selection_info; it is placed at index 2 and inflated from the given
        // layout id.
        sIncludes.setIncludes(1, new String[]{"fragment_edit_list_selection_info"}, new int[]{2},
                new int[]{2131558476});
        sViewsWithIds = new SparseIntArray();
        // These entries map view ids to indices 3 to 19; indices 0, 1 and 2 hold the root, the
        // footer and the include.
        sViewsWithIds.put(2131361887, 3);
        sViewsWithIds.put(2131361996, 4);
        sViewsWithIds.put(2131362819, 5);
        sViewsWithIds.put(2131362519, 6);
        sViewsWithIds.put(2131361921, 7);
        sViewsWithIds.put(2131361900, 8);
        sViewsWithIds.put(2131362214, 9);
        sViewsWithIds.put(2131361901, 10);
        sViewsWithIds.put(2131362540, 11);
        sViewsWithIds.put(2131362218, 12);
        sViewsWithIds.put(2131362791, 13);
        sViewsWithIds.put(2131362179, 14);
        sViewsWithIds.put(2131362215, 15);
        sViewsWithIds.put(2131362785, 16);
        sViewsWithIds.put(2131361940, 17);
        sViewsWithIds.put(2131361942, 18);
        sViewsWithIds.put(2131361941, 19);
    }

    public EditListFragmentBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 20, sIncludes, sViewsWithIds));
    }

    private EditListFragmentBinding(View root, Object[] bindings) {
        super(null, root, (AssistantAppBarLayout) bindings[3], (LinearLayout) bindings[7], (TextView) bindings[17],
                (TextView) bindings[19], (TextView) bindings[18], (AppCompatImageView) bindings[9],
                (AppCompatImageView) bindings[15], (AppCompatImageView) bindings[12],
                (AssistantRecyclerView) bindings[6], (LinearLayout) bindings[1],
                (CheckBoxActionBindingBase) bindings[2]);
        LinearLayout infoLayout = (LinearLayout) bindings[8];
        AppCompatTextView infoText = (AppCompatTextView) bindings[10];
        CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) bindings[4];
        LinearLayout subLayout = (LinearLayout) bindings[14];
        LinearLayout bottomLayout = (LinearLayout) bindings[11];
        AppCompatTextView titleText = (AppCompatTextView) bindings[16];
        AppCompatTextView subtitleText = (AppCompatTextView) bindings[13];
        MaterialToolbar toolbar = (MaterialToolbar) bindings[5];
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.footer.setTag(null);
        ViewDataBinding included = this.selectionInfo;
        if (included != null) {
            // Links the include to this binding so the two rebind together; this step is skipped
            // when the include was not found.
            setContainedBinding(included);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // The nested binding runs after this flag is cleared, because this binding has no
        // expressions of its own.
        executeBindingsOn(selectionInfo);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Work is pending if this binding is dirty or if the nested selectionInfo still has
            // work.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (selectionInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2, separate from bit 1, which onFieldChange sets.
            dirtyFlags = 2L;
        }
        // The nested binding is invalidated too, so both rebind after a full invalidation.
        selectionInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object data, int fieldId) {
        boolean changed = false;
        // Only local field 0, the included selectionInfo, is observed; any other id is ignored and
        // false is returned.
        if (localFieldId != 0) {
            return false;
        }
        CheckBoxActionBindingBase selectionBinding = (CheckBoxActionBindingBase) data;
        // fieldId 0 is the data binding id for all properties, so a whole-object change sets bit
        // 1; other property ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Forwarded so the included layout observes LiveData with the same owner as this binding.
        selectionInfo.setLifecycleOwner(owner);
    }
}
