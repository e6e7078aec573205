package common;

import app.assistant3.AssistantView;

import com.samsung.android.gallery.assistant.common.model.IDiff;

/**
 * Item callback of a selectable list (the recover list): besides clicks and actions it says
 * whether items can be selected, whether the list is in check mode and whether an item is
 * selected. The list holders ask through AssistantView, whose questions map onto these: a check
 * box shows while in check mode (isLoading), ticked for a selected item (isItemSelected), and the
 * expand badge is active for selectable lists (isEmpty2).
 */
public interface ItemSelectionListener extends AssistantView {

    default boolean isSelectable() {
        return false;
    }

    default boolean isSelected(IDiff item) {
        return false;
    }

    default boolean isCheckMode() {
        return false;
    }

    @Override
    default boolean isLoading() {
        return isCheckMode();
    }

    @Override
    default boolean isItemSelected(IDiff item) {
        return isSelected(item);
    }

    @Override
    default boolean isEmpty2() {
        return isSelectable();
    }
}
