package app.assistant.action2;

/**
 * Carries one string value, which is passed to S6.k_2.e before it is stored.
 */
public final class ValueEvent extends AppEvent {
    public final String value;

    public ValueEvent(String string) {
        S6.k_2.e(string, "string");
        this.value = string;
    }
}
