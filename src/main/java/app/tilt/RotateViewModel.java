/*
 * Holds the rotate screen's item state and auto-tilt status. applyAction filters the media handed
 * to the screen, and filterMedia wraps each item in a RotateItem inside a RotateModel, which the
 * presenter and RotateAction then edit in place. loadingState tells the presenter whether
 * auto-tilt is Available, Loading or Done. loader keeps the running job so that stopListening can
 * cancel it.
 */
package app.tilt;

import kotlin.collections.CollectionsKt;

import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.action.TypedAction;
import app.assistant3.ActionViewModel;
import app.assistant3.AssistantListAdapter;
import app.dialog4.AssistantDialogs;

import common.ValueHolder;

import com.samsung.android.gallery.assistant.app.model.ActionItem;
import com.samsung.android.gallery.assistant.app.model.LoadingState;
import com.samsung.android.gallery.assistant.app.model.RotateItem;

import media.MediaItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class RotateViewModel extends ActionViewModel {
    /**
     * Holds the auto-tilt Job launched by RotateAction kind 0; resetState and stopListening set it
     * back to null.
     */
    public final ValueHolder loader = new ValueHolder(16, false);
    /**
     * Starts as Available, so auto-tilt is offered before any run.
     */
    public final MutableLiveData loadingState = new MutableLiveData(LoadingState.Available.INSTANCE);

    /** The items of the current auto-tilt run (the screen's rotate items). */
    public final TiltProcessor processor = new TiltProcessor();

    public final class TiltProcessor {
        public List items() {
            return ((RotateModel) RotateViewModel.this.state).getItems();
        }
    }

    public RotateViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
    }

    @Override
    public final List filterMedia(List list) {
        Intrinsics.checkNotNullParameter(list, "mediaList");
        // Presized to the input's size when the input is a Collection; each MediaItem becomes one
        // RotateItem, in the same order.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            MediaItem mediaItem = (MediaItem) it.next();
            arrayList.add(new RotateItem(mediaItem));
        }
        return arrayList;
    }

    @Override
    public final AssistantListAdapter createState() {
        // The casts of state to RotateModel in this class, RotatePresenter and RotateAction all
        // depend on this.
        return new RotateModel();
    }

    @Override
    public final List applyAction(ActionItem actionItem, List list) {
        Intrinsics.checkNotNullParameter(actionItem, "actionItem");
        Intrinsics.checkNotNullParameter(list, "list");
        // The Triple holds the kept list, a count used for the auto-remove dialog, and a third
        // value that is read and ignored.
        Triple filterDataList = new TypedAction(3).filterDataList(list);
        List list2 = (List) filterDataList.getFirst();
        int intValue = ((Number) filterDataList.getSecond()).intValue();
        ((Number) filterDataList.getThird()).intValue();
        Intrinsics.checkNotNullParameter(list2, "result");
        // An empty result shows the reselect dialog; otherwise a positive count shows the
        // auto-remove dialog, so 2 removed items give showUnsupportedAutoRemove(2). The kept list
        // is returned in both cases.
        if (list2.isEmpty()) {
            AssistantDialogs.showUnsupportedReselect();
        } else if (intValue > 0) {
            AssistantDialogs.showUnsupportedAutoRemove(intValue);
        }
        return list2;
    }

    public final void resetState() {
        // Drops the job reference without cancelling it; stopListening cancels first and then
        // calls this.
        this.loader.value = null;
        List items = ((RotateModel) this.state).getItems();
        // An empty list, or one in which every item has a tilt, leaves loadingState unchanged.
        if (!items.isEmpty()) {
            Iterator it = items.iterator();
            // Becomes available again once any item has no tilt result
            while (it.hasNext()) {
                if (((RotateItem) it.next()).tilt == null) {
                    setLoadingState(LoadingState.Available.INSTANCE);
                    return;
                }
            }
        }
    }

    /**
     * LiveData.setValue must be called on the main thread.
     */
    public final void setLoadingState(LoadingState loadingState) {
        this.loadingState.setValue(loadingState);
    }

    /**
     * Re-evaluates auto-tilt after the item list changed: unless a run is going on, it is offered
     * again when an item has no tilt result. The running job is kept.
     */
    public final void refresh() {
        // Any Loading value counts here, so the state of a running job is never overwritten.
        if (this.loadingState.getValue() instanceof LoadingState.Loading) {
            return;
        }
        for (Object obj : ((RotateModel) this.state).getItems()) {
            if (((com.samsung.android.gallery.assistant.app.model.RotateItem) obj).tilt == null) {
                setLoadingState(LoadingState.Available.INSTANCE);
                return;
            }
        }
    }
}
