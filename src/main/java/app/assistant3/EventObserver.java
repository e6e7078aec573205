/*
 * One event callback whose variant picks the handling for its edit fragment. Variant 0 reads a
 * flag event and goes back unless the flag is set. Variant 1 passes an index event's index to
 * updateIndex. Any other variant refreshes the header and tells the adapter that items are broken.
 */
package app.assistant3;

import app.adapter.ItemEventType;
import app.broadcast.EventCallback;
import app.assistant.action2.AppEvent;
import app.assistant.action2.FlagEvent;
import app.assistant.action2.IndexEvent;
import navigation.stack.FragmentHolder;

public final class EventObserver implements EventCallback {
    public final int variant;
    public final BaseEditFragment owner;

    public EventObserver(BaseEditFragment owner, int variant) {
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final void onEvent(AppEvent appEvent) {
        switch (this.variant) {
            case 0: {
                FlagEvent flagEvent = (FlagEvent) appEvent;
                // A null event counts the same as a false flag, so it also triggers back
                // navigation.
                if (flagEvent == null || !flagEvent.flag) {
                    ((FragmentHolder) this.owner.getHolder()).handleBack();
                }
                return;
            }
            case 1: {
                IndexEvent indexEvent = (IndexEvent) appEvent;
                // A null event gives index -1.
                this.owner.updateIndex(indexEvent != null ? indexEvent.index : -1);
                return;
            }
            default: {
                BaseEditFragment fragment = this.owner;
                fragment.updateHeader();
                // The header is updated before the adapter is notified with the BROKEN_CHANGE
                // payload.
                fragment.getAdapter2().notifyChangeWithPayload(ItemEventType.BROKEN_CHANGE);
                return;
            }
        }
    }
}
