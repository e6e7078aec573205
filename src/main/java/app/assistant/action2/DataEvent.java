/*
 * A ProcessEvent that carries one app.dialog3.DialogRequest, not this package's DialogRequest.
 */
package app.assistant.action2;

import app.dialog3.DialogRequest;

public final class DataEvent extends ProcessEvent {
    public final DialogRequest data;

    public DataEvent(DialogRequest data) {
        this.data = data;
    }
}
