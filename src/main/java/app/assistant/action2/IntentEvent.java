/*
 * An AppEvent wrapping one Android Intent, held by reference, never replaced.
 */
package app.assistant.action2;

import android.content.Intent;

public final class IntentEvent extends AppEvent {
    public final Intent intent;

    public IntentEvent(Intent intent) {
        this.intent = intent;
    }
}
