/*
 * Keeps the state of a compare screen: which items of a list are selected, under a compare mode
 * held in modeState.extent. Mode 0 allows one to four selected items, and any other mode allows
 * exactly two. applyMode and toggleItem read the shared ItemFilter and enforce those limits, then
 * publish the new selection through its SupportListMutableLiveData. The other members flip flags,
 * drop items or start a strength animation on the view model scope.
 */
package app.assistant.adapter;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.assistant3.ActionViewModel;
import app.assistant3.AssistantListAdapter;
import app.util2.Logger;
import media.MediaItem;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import ui.BaseUseCase;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import com.samsung.android.gallery.assistant.app.model.SupportListMutableLiveData;

import java.util.ArrayList;

public final class CompareModeViewModel extends ActionViewModel {
    public final String[] modeNames = new String[]{"Side by side", "Overlay slide", "Transparent"};
    /**
     * Its extent field holds the current mode; applyMode writes it and toggleItem reads it.
     */
    public final ExtentTracker modeState = new ExtentTracker(0, 0);
    public final MutableLiveData<Boolean> enabled = new MutableLiveData<>(true);
    public final MutableLiveData<Float> splitRatio = new MutableLiveData<>(Float.valueOf(0.5f));
    /** The compare list state (the same object as state and getFilter()). */
    public final ItemFilter filter;

    public CompareModeViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        // The cast holds only while state is the ItemFilter that createState returns.
        this.filter = (ItemFilter) this.state;
    }

    @Override
    public final AssistantListAdapter createState() {
        return new ItemFilter();
    }

    public final void applyMode(int mode) {
        ItemFilter filter = (ItemFilter) this.state;
        ExtentTracker modeState = this.modeState;
        modeState.getClass();
        Intrinsics.checkNotNullParameter(filter, "listData");
        modeState.extent = mode;
        // Works on a mutable copy, so the selection LiveData changes only through the single
        // setList at the end.
        final ArrayList items = (ArrayList) CollectionsKt.toMutableList(filter.getSelectedItems());
        // Minimum selection size: 1 in mode 0, 2 otherwise.
        final int baseSlots = mode == 0 ? 1 : 2;
        // Too few selected: top up from unselected items in list order. For example, mode 1 with
        // [a] selected and list [a,b,c] gives [a,b].
        if (items.size() < baseSlots) {
            final ArrayList unselected = new ArrayList();
            for (Object o : filter.items) {
                final MediaItem it = (MediaItem) o;
                final boolean alreadySelected = items.contains(it);
                if (!alreadySelected) {
                    unselected.add(o);
                }
            }
            int index = 0;
            for (Object o : unselected) {
                final int idx = index + 1;
                // index goes negative only after Integer.MAX_VALUE steps; the method then returns
                // without publishing anything.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    return;
                }
                final MediaItem it = (MediaItem) o;
                final int availableSlots = mode == 0 ? 1 : 2;
                if (items.size() < availableSlots) {
                    items.add(it);
                }
                index = idx;
            }
        } else {
            // Enough selected: cap at 4 in mode 0 or 2 otherwise. For example, switching to mode 1
            // with [a,b,c] selected trims the list to [a,b].
            final int maxItems = mode == 0 ? 4 : 2;
            if (items.size() > maxItems) {
                // Removes from the end, so the earliest selected items are kept.
                while (items.size() > 0 && items.size() - (mode == 0 ? 4 : 2) > 0) {
                    items.remove(items.size() - 1);
                }
            }
        }
        ((SupportListMutableLiveData) filter.selection.liveData).setList(items);
    }

    /**
     * The compare action of the app bar: switches compare mode (the linked gestures of the compare
     * views, see CompareFragment2.canCompare) on or off.
     */
    public final void showComparisonView() {
        Object on = this.enabled.getValue();
        // A null value counts as off, so the first call turns it on.
        this.enabled.setValue(!Boolean.TRUE.equals(on));
    }

    /** The compare list state (an ItemFilter), as the compare screens read it. */
    public final AssistantListAdapter getSupportData() {
        return this.state;
    }

    /** Applies the mode again after the compare list changed (see applyMode). */
    public final void updateState(int mode) {
        applyMode(mode);
    }

    /** The compare list state: the items and their selection. */
    public final ItemFilter getFilter() {
        return (ItemFilter) this.state;
    }

    /**
     * Drops an item from the compare list (the confirmed delete of the compare screen,
     * SwitchCallback kind 1, after the file went to the trash). Matching is by isSameItem.
     */
    public final void removeItem(MediaItem item) {
        // Filters a copy rather than state.items itself, then replaces the whole list through
        // submitData.
        ArrayList remaining = new ArrayList((ArrayList) this.state.items);
        remaining.removeIf(o -> o instanceof MediaItem && ((MediaItem) o).isSameItem(item));
        this.state.submitData(remaining, true);
    }

    /** Takes an item out of the selection (matching by isSameItem); other selected items stay. */
    public final void unselectItem(MediaItem item) {
        SupportListMutableLiveData selection = (SupportListMutableLiveData) ((ItemFilter) this.state).selection.liveData;
        // Copies the current list so the new list goes through setList rather than editing the
        // LiveData's list in place.
        ArrayList kept = new ArrayList(selection.getList());
        kept.removeIf(o -> o instanceof MediaItem && ((MediaItem) o).isSameItem(item));
        selection.setList(kept);
    }

    /** The items of the compare list. */
    public final ArrayList getItems() {
        return (ArrayList) this.state.items;
    }

    /** setStrength under the name the compare seek bars' listener (SeekBarListener) uses. */
    public final void setProgress(int percent) {
        setStrength(percent);
    }

    public final void setStrength(int percent) {
        Ref.IntRef ref = new Ref.IntRef();
        // Clamps to 0..100; for example, 150 becomes 100 and -5 becomes 0.
        ref.element = Math.max(0, percent);
        ref.element = Math.min(100, ref.element);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // The animation job runs on the main dispatcher and is cancelled with the view model
        // scope; it receives the clamped value through ref.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT, new ProgressAnimationJob(this, ref, null));
    }

    public final void toggleItem(MediaItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        ItemFilter filter = (ItemFilter) this.state;
        ExtentTracker modeState = this.modeState;
        modeState.getClass();
        Intrinsics.checkNotNullParameter(filter, "listData");
        boolean selected = filter.isSelected(item);
        String message = "";
        if (selected) {
            // Deselecting is refused when the selection is already at its minimum (1 or 2), so it
            // never falls below it.
            if (filter.getSelectedItems().size() > (modeState.extent == 0 ? 1 : 2)) {
                filter.toggleSelection(item);
            }
        } else if (filter.getSelectedItems().size() < (modeState.extent == 0 ? 4 : 2)) {
            filter.toggleSelection(item);
        } else {
            // At the maximum in the two-item modes, the oldest selection is swapped out. For
            // example, [a,b] plus c becomes [b,c]. Mode 0 leaves the selection unchanged.
            if (modeState.extent != 0) {
                ArrayList items = (ArrayList) CollectionsKt.toMutableList(filter.getSelectedItems());
                items.remove(0);
                items.add(item);
                ((SupportListMutableLiveData) filter.selection.liveData).setList(items);
            }
            // The toast appears in every at-maximum case, including after a swap. The message
            // stays empty when no context or resources are available.
            Context context = Logger.context;
            if (context != null) {
                Resources resources = context.getResources();
                if (resources != null) {
                    int i = modeState.extent;
                    // The plural quantity and the format argument are both the mode's maximum
                    // count.
                    int quantity = i == 0 ? 4 : 2;
                    // plural message about the maximum number of items that can be compared
                    String string = resources.getQuantityString(2131820556, quantity, Integer.valueOf(i == 0 ? 4 : 2));
                    if (string != null) {
                        message = string;
                    }
                }
            }
            Context toastContext = Logger.context;
            // Throws if Logger.context is null at this point.
            Intrinsics.checkNotNull(toastContext);
            BaseUseCase.showToast(toastContext, message);
        }
    }
}
