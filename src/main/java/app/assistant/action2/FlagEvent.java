package app.assistant.action2;

/**
 * Carries a single boolean flag, stored as given.
 */
public final class FlagEvent extends AppEvent {
    public final boolean flag;
    /** The same flag (the name some receivers read). */
    public final boolean accepted;

    public FlagEvent(boolean flag) {
        this.flag = flag;
        this.accepted = flag;
    }
}
