package app.assistant.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base type of the edit lists' selection bar binding (fragment_edit_list_selection_info, included in
 * the list layouts); the layout's binding is CheckBoxActionBinding.
 */
public abstract class EditListSelectionInfoBinding extends ViewDataBinding {
    protected EditListSelectionInfoBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
