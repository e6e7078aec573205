/*
 * Wraps one non-null string as value; a null argument throws from the Kotlin null check.
 */
package app.assistant.action2;

import kotlin.jvm.internal.Intrinsics;

public final class ValueEvent extends AppEvent {
    public final String value;

    public ValueEvent(String string) {
        Intrinsics.checkNotNullParameter(string, "string");
        this.value = string;
    }
}
