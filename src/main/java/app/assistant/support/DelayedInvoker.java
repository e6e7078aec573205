/*
 * Runs as a two-state coroutine. invoke makes a fresh copy through create and starts invokeSuspend
 * with label 0, which sets label 1 and hands the delay and the wrapped task to delayedInvoker. If
 * that call suspends, the coroutine machinery later resumes invokeSuspend with label 1, which only
 * checks the result.
 */
package app.assistant.support;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body of MainDispatch.launchDelayed: waits delayMillis (see delayedInvoker in
 * DelayedInvoker.kt), then runs the task. A cancelled coroutine never runs it.
 */
public final class DelayedInvoker extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long delayMillis;
    public final Function0 task;
    private int label;

    public DelayedInvoker(long delayMillis, Function0 task, Continuation continuation) {
        super(2, continuation);
        this.delayMillis = delayMillis;
        this.task = task;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new DelayedInvoker(this.delayMillis, this.task, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DelayedInvoker) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // label is advanced before the call, so a resume after suspension lands in case 1
                // instead of starting the delay again.
                this.label = 1;
                Function0 task = this.task;
                Object done = DelayedInvokerKt.delayedInvoker(this.delayMillis, () -> {
                    task.invoke();
                }, this);
                if (done == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // A failed resume, such as a cancellation during the delay, is rethrown here.
                ResultKt.throwOnFailure(result);
                break;
            default:
                // Any other label means invokeSuspend was reached without invoke having started
                // this instance.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
