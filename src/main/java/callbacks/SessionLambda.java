package callbacks;

import app.assistant2.AssistantSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Callback of a session's job, picked by kind: 26 records the path of the file the PDF job
 * writes on its session.
 */
public final class SessionLambda extends Lambda implements Function1 {
    public final int kind;
    public final Object target;

    public SessionLambda(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 26:
            default:
                ((AssistantSession) this.target).path = (String) value;
                return Unit.INSTANCE;
        }
    }
}
