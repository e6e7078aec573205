/*
 * Runs one of the rotate screen's toolbar commands on the items of a RotatePresenter, and the kind
 * number fixed at construction picks the command. RotatePresenter.onResumed creates one instance
 * per control: kinds 0, 1 and 2 back the auto-tilt, flip and rotate buttons, kinds 3 and 4 back
 * the hold listeners on the flip and rotate labels, and kind 5 backs the tap on the auto-tilt
 * label. The edit commands change the shared RotateItem objects in place. They then notify the
 * RotateView adapter with the ROTATE payload and call updateUi, which rebuilds autoTiltActive and
 * the button icons from those same items.
 */
package app.tilt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.LiveData;

import app.assistant.adapter.DispatchLambda2;
import app.assistant.support.AnalyticsLogger;
import app.util2.Logger;
import app.adapter.ItemEventType;
import navigation.stack.FragmentHolder;

import common.ValueHolder;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import com.samsung.android.gallery.assistant.app.model.LoadingState;
import com.samsung.android.gallery.assistant.app.model.RotateItem;
import com.samsung.android.gallery.assistant.app.ui.edit.rotate.RotateFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Zero-argument Kotlin function whose invoke returns Unit on every path, so callers use only its
 * side effects.
 */
public final class RotateAction extends Lambda implements Function0 {
    /**
     * Chooses the branch of invoke: 0 to 5 are commands, and any other value only clears the
     * presenter's toast and pendingMessage.
     */
    public final int kind;
    public final RotatePresenter presenter;

    public RotateAction(RotatePresenter rotatePresenter, int i4) {
        super(0);
        this.kind = i4;
        this.presenter = rotatePresenter;
    }

    @Override
    public final Object invoke() {
        RotatePresenter rotatePresenter = this.presenter;
        switch (this.kind) {
            case 0:
                AnalyticsLogger.INSTANCE.postLog("301", "3013");
                // The last updateUi sets autoTiltActive to true when any item has a nonzero tilt
                // angle. That makes this branch a toggle off: it resets the view model and
                // disables the existing tilt results instead of starting a new run.
                if (rotatePresenter.autoTiltActive) {
                    ((RotateViewModel) ((FragmentHolder) ((RotateFragment) rotatePresenter.getHost())).getViewModel()).resetState();
                    Iterator it = ((RotateModel) rotatePresenter.getEditData()).getItems().iterator();
                    while (it.hasNext()) {
                        RotateItem item = (RotateItem) it.next();
                        // Only items that already hold a tilt result get enableDegree cleared;
                        // items without one are left untouched.
                        if (item.tilt != null) {
                            item.enableDegree = false;
                        }
                    }
                    ((RotateView) rotatePresenter.getAdapter2()).notifyChangeWithPayload(ItemEventType.ROTATE);
                    rotatePresenter.updateUi();
                    return Unit.INSTANCE;
                }
                RotateViewModel rotateViewModel = (RotateViewModel) ((FragmentHolder) ((RotateFragment) rotatePresenter.getHost())).getViewModel();
                LiveData lifecycle = rotateViewModel.loadingState;
                // The second Loading argument is true only when the state was Available before
                // this call, because the value is read before setLoadingState replaces it.
                rotateViewModel.setLoadingState(new LoadingState.Loading(0, Intrinsics.areEqual(lifecycle.getValue(), LoadingState.Available.INSTANCE)));
                // LiveData.setValue updates the value at once, so this logs the new Loading value
                // and not the previous one.
                Logger.debug(rotateViewModel, "TiltState = " + lifecycle.getValue());
                CoroutineScope h = ViewModelKt.getViewModelScope(rotateViewModel);
                List list = ((RotateModel) rotateViewModel.state).getItems();
                DispatchLambda2 dispatchLambda2 = new DispatchLambda2(11, rotateViewModel);
                ValueHolder holder = rotateViewModel.loader;
                holder.getClass();
                // The Job is stored in loader so that stopListening can cancel it and resetState
                // can drop it. The task receives the current item list, the same holder and
                // DispatchLambda2(11, viewModel).
                holder.value = BuildersKt.launch(h, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AutoTiltTask(list, holder, dispatchLambda2, null));
                return Unit.INSTANCE;
            case 1:
                AnalyticsLogger.INSTANCE.postLog("301", "3015");
                for (RotateItem rotateItem : (List<RotateItem>) ((RotateModel) rotatePresenter.getEditData()).getItems()) {
                    // rotation is kept in 0..3 by the modulo steps in this class; even values (0,
                    // 2) toggle flipHorizontal and odd values (1, 3) toggle flipVertical.
                    int degree = rotateItem.rotation;
                    if (degree % 2 == 0) {
                        rotateItem.flipHorizontal ^= true;
                    } else {
                        rotateItem.flipVertical ^= true;
                    }
                    // Flipping on both axes is the same as a half turn
                    if (rotateItem.flipHorizontal && rotateItem.flipVertical) {
                        // Example: an item with rotation 1 and flipHorizontal already set. The odd
                        // rotation toggles flipVertical on, so both flags are set; rotation
                        // becomes (1 + 2) % 4 = 3 and both flags are cleared. As a result, each
                        // flip leaves at most one flag set.
                        degree += 2;
                        rotateItem.rotation = degree % 4;
                        rotateItem.flipHorizontal = false;
                        rotateItem.flipVertical = false;
                    }
                }
                ((RotateView) rotatePresenter.getAdapter2()).notifyChangeWithPayload(ItemEventType.ROTATE);
                rotatePresenter.updateUi();
                return Unit.INSTANCE;
            case 2:
                AnalyticsLogger.INSTANCE.postLog("301", "3014");
                for (RotateItem rotateItem2 : (List<RotateItem>) ((RotateModel) rotatePresenter.getEditData()).getItems()) {
                    // Adding 3 modulo 4 steps one quarter back without going negative: 0 becomes
                    // 3, and 3 becomes 2.
                    rotateItem2.rotation = (rotateItem2.rotation + 3) % 4;
                }
                ((RotateView) rotatePresenter.getAdapter2()).notifyChangeWithPayload(ItemEventType.ROTATE);
                rotatePresenter.updateUi();
                return Unit.INSTANCE;
            case 3:
                // When the model is not editable, commands 3 and 4 neither log nor save.
                if (((RotateModel) rotatePresenter.getEditData()).isEditable()) {
                    // Only items with a rotation, tilt angle or flip are passed on, and the logged
                    // detail is how many there are, which can be 0.
                    ArrayList changedItems = RotatePresenter.getChangedItems(rotatePresenter, ((RotateModel) rotatePresenter.getEditData()).getItems());
                    int size = changedItems.size();
                    AnalyticsLogger.INSTANCE.postLogWithDetail("301", "3018", String.valueOf(size));
                    // FALSE here and TRUE in kind 4 become the service intent's isKeepOrigin
                    // extra.
                    RotatePresenter.startRotateService(rotatePresenter, Boolean.FALSE, changedItems);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 4:
                if (((RotateModel) rotatePresenter.getEditData()).isEditable()) {
                    ArrayList changedItems2 = RotatePresenter.getChangedItems(rotatePresenter, ((RotateModel) rotatePresenter.getEditData()).getItems());
                    int size2 = changedItems2.size();
                    AnalyticsLogger.INSTANCE.postLogWithDetail("301", "3017", String.valueOf(size2));
                    RotatePresenter.startRotateService(rotatePresenter, Boolean.TRUE, changedItems2);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 5:
                AnalyticsLogger.INSTANCE.postLog("301", "3016");
                // The reset is logged before the editable check, so it is logged even when nothing
                // is changed.
                if (((RotateModel) rotatePresenter.getEditData()).isEditable()) {
                    ((RotateViewModel) ((FragmentHolder) ((RotateFragment) rotatePresenter.getHost())).getViewModel()).resetState();
                    for (RotateItem rotateItem3 : (List<RotateItem>) ((RotateModel) rotatePresenter.getEditData()).getItems()) {
                        // After resetState has dropped the loader and perhaps offered auto-tilt
                        // again, every item loses its rotation and both flips, and any tilt is
                        // disabled.
                        rotateItem3.rotation = 0;
                        rotateItem3.enableDegree = false;
                        rotateItem3.flipHorizontal = false;
                        rotateItem3.flipVertical = false;
                    }
                    ((RotateView) rotatePresenter.getAdapter2()).notifyChangeWithPayload(ItemEventType.ROTATE);
                    rotatePresenter.updateUi();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            default:
                // Fallback for any other kind: it only drops the presenter's toast reference and
                // pending message.
                rotatePresenter.toast = null;
                rotatePresenter.pendingMessage = null;
                return Unit.INSTANCE;
        }
    }
}
