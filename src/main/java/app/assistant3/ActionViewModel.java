package app.assistant3;

import app.assistant.action2.ContentObserverChangeEvent;

import app.assistant.adapter.SwitchCallback;

import app.broadcast.ActionListItem;

import uiutil.ViewUtils;

import navigation.stack.StackViewModel;

import android.app.Application;

import androidx.lifecycle.ViewModelKt;

import com.samsung.android.gallery.assistant.app.model.ActionItem;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;

/**
 * Base view model that runs an ActionItem over a media list. Subclasses supply the list state and
 * may narrow the media through filterMedia.
 */
public abstract class ActionViewModel extends StackViewModel {

    public int selectedIndex;
    public final AssistantListAdapter state;
    public boolean isLoading;

    public ActionViewModel(
            Application application
    ) {
        super(application);
        selectedIndex = -1;
        // createState is abstract and is called from this constructor, so a subclass's own field
        // initialisers have not run yet when it executes.
        state = createState();
        ViewUtils.register(
            this,
            new ActionListItem(
                ContentObserverChangeEvent.INSTANCE,
                new SwitchCallback(this, 12)
            )
        );
    }

    /** Drops the screen's working data for a new run; a screen with data of its own overrides it. */
    public void reset() {
    }

    @Override
    public void onCleared() {
        super.onCleared();
        ((ArrayList) state.itemList).clear();
        state.clearSelection();
    }

    /**
     * Identity by default, so without an override the applied list is passed on as is.
     */
    public List filterMedia(
            List mediaList
    ) {
        return mediaList;
    }

    public abstract AssistantListAdapter createState();

    public List applyAction(
            ActionItem actionItem,
            List list
    ) {
        return (List) new ActionItemHolder(actionItem).filterDataList(list).getFirst();
    }

    public void startAction(
            ActionItem actionItem,
            List mediaList,
            boolean skipFilter
    ) {
        // While pendingList holds anything, the request is dropped, not queued.
        if (((ArrayList) state.pendingList).size() == 0) {
            BuildersKt.launch(
                ViewModelKt.getViewModelScope(this),
                Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                new ApplyActionCoroutine(this, skipFilter, mediaList, actionItem, null)
            );
        }
    }

    /**
     * No-op hook. When started through startAction it is called from a coroutine on
     * Dispatchers.IO, not the main thread.
     */
    public void onMediaReady(
            List list
    ) {}

    /** True while the screen waits for the picker's items (a waiting dialog is shown). */
    public boolean waitingPicker;

    /** Applies the action to the list (see startAction). */
    public final void setData(ActionItem actionItem, List list, boolean skipFilter) {
        startAction(actionItem, list, skipFilter);
    }

    /** A view model may build a second list adapter; none by default. */
    public AssistantListAdapter createAdapter() {
        return null;
    }
}
