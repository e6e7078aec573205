package app.dialog;

import app.assistant.action2.AppEvent;
import app.broadcast.EventCallback;

/**
 * Receiver of a dialog presenter for one kind of dialog event; it hands the event to the matching
 * DialogAction behaviour (kind 6 and up: the view-result confirm of DialogRequestHandler).
 */
public final class DialogActionHandler implements EventCallback {
    private final DialogAction action;

    public DialogActionHandler(DialogPresenter presenter, int type) {
        this.action = new DialogAction(presenter, type);
    }

    @Override
    public void onEvent(AppEvent event) {
        this.action.onEvent(event);
    }
}
