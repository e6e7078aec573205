package app.assistant.action2;

/**
 * The payload of an event that only reports success, such as PICKER_HANDLE_DONE or
 * LIST_VIEW_EMPTY_DATA. It carries nothing, so one shared instance serves every post.
 */
public final class SuccessResult extends AppEvent {
    public static final SuccessResult INSTANCE = new SuccessResult();

    private SuccessResult() {
    }

    @Override
    public String toString() {
        return "SuccessResult";
    }
}
