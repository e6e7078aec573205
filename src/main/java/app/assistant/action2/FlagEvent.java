package app.assistant.action2;

/**
 * Carries a single boolean flag, stored as given.
 */
public final class FlagEvent extends AppEvent {
    public final boolean flag;

    public FlagEvent(boolean flag) {
        this.flag = flag;
    }
}
