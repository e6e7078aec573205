package app.assistant3;

import androidx.lifecycle.LiveData;

import kotlin.collections.EmptyList;
import app.assistant.bridge.DispatchLambda;
import kotlin.jvm.functions.Function1;
import predicate.FunctionPredicate;
import kotlin.jvm.internal.Intrinsics;
import app.ui.hilt.ScaleGestureHelper;
import app.datasource.SeekerDataSource;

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

    /** The list state under the name the resize app bar reads (listState). */
    public final ScaleGestureHelper listProvider;

    public AssistantListAdapter() {
        ScaleGestureHelper state = new ScaleGestureHelper(1);
        this.listState = state;
        this.listProvider = state;
        this.listData = new SelectionFilter((LiveData) state.listData);
        this.selection = this.listData;
        // made here, once listState exists (a field initializer runs before this body)
        this.presenter = new SelectionState(this);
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
        this.itemList = this.items;
        this.isLoaded = this.loaded;
    }

    /**
     * Only items whose isReady() is true are toggled, and only if no filter is set or the
     * filter accepts them. All matches are removed; if none were present, the item is added. Edits
     * go to a copy.
     */
    public final void toggleSelection(IDiff item) {
        Intrinsics.checkNotNullParameter(item, "item");
        if (item.isReady()) {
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
        if (item.isReady()) {
            ScaleGestureHelper state = this.listState;
            if (item.isReady() && ((SupportListMutableLiveData) state.listData).getFilteredList().contains(item)) {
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

    /** The current items (same list as items; kept in step by submitData). */
    public ArrayList itemList = this.items;

    /** Requests waiting to be applied; ActionViewModel.startAction drops new requests while any wait. */
    public final ArrayList pendingList = new ArrayList();

    private final java.util.Map<kotlin.jvm.functions.Function0, app.data.DataChangeListener> callbackListeners = new java.util.concurrent.ConcurrentHashMap<>();

    public final List getSelectedList() {
        return getSelectedItems();
    }

    /** Adds a change callback (once); with callNow a loaded source calls it at once. */
    public final void addListener(final kotlin.jvm.functions.Function0 callback, boolean callNow) {
        app.data.DataChangeListener listener = callbackListeners.get(callback);
        if (listener == null) {
            listener = callback::invoke;
            callbackListeners.put(callback, listener);
        }
        addListener(listener, callNow);
    }

    public final void removeListener(kotlin.jvm.functions.Function0 callback) {
        app.data.DataChangeListener listener = callbackListeners.remove(callback);
        if (listener != null) {
            removeListener(listener);
        }
    }

    /** The selection filter; its data is the live list of selected items. */
    public final SelectionFilter getFilter() {
        return new SelectionFilter((LiveData) this.listState.listData);
    }

    /** Read-only view of the selection: data is the selected-items LiveData. */
    public static final class SelectionFilter {
        public final LiveData data;
        /** The same live data under its other name. */
        public final LiveData liveData;
        /** The selection as a typed live list that can also be read and replaced. */
        public final SelectionLiveData listLiveData;

        public SelectionFilter(LiveData data) {
            this.data = data;
            this.liveData = data;
            this.listLiveData = data instanceof SupportListMutableLiveData ? new SelectionLiveData((SupportListMutableLiveData) data) : null;
        }
    }

    /** True once data was submitted. */
    public boolean isLoaded;

    /** The selection as the select-all action reads it: its listState is the selected-items live data. */
    public final SelectionState presenter;

    /** The selected-items live data of a list (listState.listData). */
    public static final class SelectionState {
        public final SupportListMutableLiveData listState;

        SelectionState(AssistantListAdapter list) {
            this.listState = list.listState.listData;
        }
    }

    public final void updateList(java.util.ArrayList list, boolean force) {
        submitData(list, force);
    }

    /** The selection as live data (listData.liveData; selection is the same). */
    public final SelectionFilter listData;
    public final SelectionFilter selection;

    /** The selected items, read live (a read-only view of getSelectedItems()). */
    public final List selectedItems = new SelectedItemsView();

    public final void setFilteredItems(ArrayList list, boolean force) {
        submitData(list, force);
    }

    /** Whether every item is selected. */
    public final boolean isChecked() {
        return isAllSelected();
    }

    /** Selects every item (true) or none (false). */
    public final void setChecked(boolean checked) {
        selectAll(checked);
    }

    public List getItems() {
        return this.items;
    }

    /**
     * A read-only list that always shows the current selection. AbstractList builds every other
     * read on get and size, and refuses changes.
     */
    private final class SelectedItemsView extends java.util.AbstractList {
        private List current() {
            return getSelectedItems();
        }

        @Override
        public int size() {
            return current().size();
        }

        @Override
        public boolean isEmpty() {
            return current().isEmpty();
        }

        @Override
        public Object get(int index) {
            return current().get(index);
        }

        @Override
        public boolean contains(Object o) {
            return current().contains(o);
        }

        @Override
        public Iterator iterator() {
            return new ArrayList(current()).iterator();
        }

        @Override
        public Object[] toArray() {
            return current().toArray();
        }

        @Override
        public java.util.stream.Stream stream() {
            return new ArrayList(current()).stream();
        }
    }
}
