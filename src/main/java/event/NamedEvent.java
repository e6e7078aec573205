package event;

import app.base.NamedBase;

/**
 * A key on the event bus (app.broadcast.BroadcastRegistry). Receivers and sticky events are kept
 * under the key's name, so two keys with the same name are the same key.
 */
public class NamedEvent extends NamedBase {
    public NamedEvent(String name) {
        super(name);
    }

    @Override
    public String toString() {
        return this.name;
    }
}
