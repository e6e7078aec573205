/*
 * Serves as the coroutine frame for BaseUseCase.runSuspending. On resume it records the result,
 * flags the label and re-enters runSuspending with itself as the continuation.
 */
package app.command;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import usecase.BaseUseCase;

public final class ResultContinuation extends ContinuationImpl {
    public CommandHandler handler;
    public BaseUseCase useCase;
    public Object result;
    public int label;
    public final BaseUseCase receiver;

    public ResultContinuation(BaseUseCase baseUseCase, Continuation continuation) {
        super(continuation);
        this.receiver = baseUseCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The result is stored before re-entry, where runSuspending can read it from this frame.
        this.result = result;
        // the sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return BaseUseCase.runSuspending(this.receiver, null, null, this);
    }
}
