package lambda;

import app.assistant.adapter.DispatchLambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Click action of a list screen's button; kind picks the action exactly as in
 * app.assistant.adapter.DispatchLambda (4: the recover list's convert button runs the HEIF fix on
 * the shown items, 5: the select-all row toggles the recover selection).
 */
public final class ClickCallback extends Lambda implements Function0 {
    public final int kind;
    public final Object target;

    public ClickCallback(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        return new DispatchLambda(this.kind, this.target).invoke();
    }
}
