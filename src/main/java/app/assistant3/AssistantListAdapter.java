package app.assistant3;

import androidx.lifecycle.LiveData;

import kotlin.collections.EmptyList;
import app.assistant.bridge.DispatchLambda;
import kotlin.jvm.functions.Function1;
import predicate.FunctionPredicate;
import kotlin.jvm.internal.Intrinsics;
import app.ui.hilt.ScaleGestureHelper;
import source.SeekerDataSource;

import com.samsung.android.gallery.assistant.app.model.SupportListMutableLiveData;
import com.samsung.android.gallery.assistant.common.model.IDiff;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps a selection in listState.listData alongside the adapter's items.
 */
public class AssistantListAdapter extends SeekerDataSource {
    public final ScaleGestureHelper listState;

    public AssistantListAdapter() {
        ScaleGestureHelper state = new ScaleGestureHelper(1);
        this.listState = state;
    }

    public static boolean isDuplicate(IDiff item, IDiff selectedItem) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(selectedItem, "selectedItem");
        return selectedItem.isSameItem(item);
    }

    @Override
    public final void submitData(List data, boolean flag) {
        Intrinsics.checkNotNullParameter(data, "data");
        ScaleGestureHelper state = this.listState;
        // Selections are pruned only in selection mode; otherwise the previous selection is left
        // as is.
        if (Intrinsics.areEqual(((LiveData) state.selectionMode).getValue(), Boolean.TRUE)) {
            List selected = ((SupportListMutableLiveData) state.listData).getList();
            if (!selected.isEmpty()) {
                // Keep only the selected items that are still present in the new data
                ArrayList kept = new ArrayList();
                // Matching uses isSameItem rather than equals. The old selected instance is kept,
                // not its match in the new data.
                for (Object selectedItem : selected) {
                    IDiff diff = (IDiff) selectedItem;
                    // Empty data drops every selection, so kept ends up empty.
                    if (data.isEmpty()) {
                        continue;
                    }
                    Iterator iterator = data.iterator();
                    while (iterator.hasNext()) {
                        if (AssistantListAdapter.isDuplicate((IDiff) iterator.next(), diff)) {
                            kept.add(selectedItem);
                            break;
                        }
                    }
                }

                ((SupportListMutableLiveData) state.listData).setValue(kept);
            }
        }

        // The pruned selection is stored before the new data is passed on.
        super.submitData(data, flag);
    }

    /**
     * Only items whose isPlaceholder() is true are toggled, and only if no filter is set or the
     * filter accepts them. All matches are removed; if none were present, the item is added. Edits
     * go to a copy.
     */
    public final void toggleSelection(IDiff item) {
        Intrinsics.checkNotNullParameter(item, "item");
        if (item.isPlaceholder()) {
            ScaleGestureHelper state = this.listState;
            Function1 filter = ((SupportListMutableLiveData) state.listData).filter;
            if (filter != null ? ((Boolean) filter.invoke(item)).booleanValue() : true) {
                ArrayList updated = new ArrayList(((SupportListMutableLiveData) state.listData).getList());
                DispatchLambda matcher = new DispatchLambda(this, 4, item);
                if (!updated.removeIf(new FunctionPredicate(matcher, 0))) {
                    updated.add(item);
                }

                ((SupportListMutableLiveData) state.listData).setItems(updated);
            }
        }
    }

    /**
     * Clears the filter as well as the selected items.
     */
    public void clearSelection() {
        SupportListMutableLiveData listData = (SupportListMutableLiveData) this.listState.listData;
        listData.filter = null;
        listData.clear();
    }

    public void onPositionChanged(int position) {
    }

    public final List getSelectedItems() {
        return ((SupportListMutableLiveData) this.listState.listData).getFilteredList();
    }

    public void setItems(ArrayList list) {
        this.submitData(list, false);
    }

    /**
     * Compares counts only. An empty selection is never all-selected.
     */
    public final boolean isAllSelected() {
        List selected = this.getSelectedItems();
        return !selected.isEmpty() && selected.size() == ((ArrayList) this.items).size();
    }

    /**
     * Membership is checked in the filtered list with contains.
     */
    public final boolean isSelected(IDiff item) {
        Intrinsics.checkNotNullParameter(item, "item");
        if (item.isPlaceholder()) {
            ScaleGestureHelper state = this.listState;
            if (item.isPlaceholder() && ((SupportListMutableLiveData) state.listData).getFilteredList().contains(item)) {
                return true;
            }
        }
        return false;
    }

    /**
     * true copies the current items; false sets the shared empty list.
     */
    public final void selectAll(boolean select) {
        List list = select ? new ArrayList((ArrayList) this.items) : EmptyList.INSTANCE;
        ((SupportListMutableLiveData) this.listState.listData).setItems(list);
    }
}
