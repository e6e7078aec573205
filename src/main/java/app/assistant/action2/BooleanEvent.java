package app.assistant.action2;

/**
 * The flag is a boxed Boolean, so it can also carry null.
 */
public final class BooleanEvent extends AppEvent {
    public final Boolean flag;

    public BooleanEvent(Boolean flag) {
        this.flag = flag;
    }

    /** The flag (Kotlin readers see it as value). */
    public final Boolean getValue() {
        return this.flag;
    }
}
