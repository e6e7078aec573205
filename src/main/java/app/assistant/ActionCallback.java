/*
 * Routes a broadcast event back to an action presenter for one action item, and the kind passed at
 * construction picks how. Kind 0 treats the event as a success result and hands the item's import
 * type to onImportResult. Any other kind treats it as a flag event and opens the item's action
 * through handleActionItem only when the flag is set.
 */
package app.assistant;

import app.assistant.action2.AppEvent;
import app.assistant.action2.FlagEvent;
import app.assistant.action2.SuccessResult;

import kotlin.jvm.internal.Intrinsics;

import app.broadcast.EventCallback;

import com.samsung.android.gallery.assistant.app.model.ActionItem;

public final class ActionCallback implements EventCallback {
    public final int kind;
    public final ActionFragmentPresenter owner;
    public final ActionItem actionItem;

    public ActionCallback(ActionFragmentPresenter owner, ActionItem item, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.actionItem = item;
    }

    @Override
    public final void onEvent(AppEvent event) {
        // fillItems registers kind 0 under picker code 4 and kind 1 under picker code 3; an event
        // of the other type makes the cast below throw ClassCastException.
        switch (this.kind) {
            case 0: {
                SuccessResult result = (SuccessResult) event;
                ActionFragmentPresenter owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                ActionItem actionItem = this.actionItem;
                Intrinsics.checkNotNullParameter(actionItem, "$action");
                owner.onImportResult(actionItem.getImportType());
                break;
            }
            default: {
                FlagEvent flagEvent = (FlagEvent) event;
                ActionFragmentPresenter owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                ActionItem actionItem = this.actionItem;
                Intrinsics.checkNotNullParameter(actionItem, "$action");
                // A null event and a false flag both do nothing.
                if (flagEvent != null && flagEvent.flag) {
                    owner.handleActionItem(actionItem);
                }
                break;
            }
        }
    }
}
