/*
 * Runs the suspending tiltProgressUpdater call as a coroutine body with two states: label 0 starts
 * the call, and label 1 is where the body resumes if the call suspended. create builds a fresh
 * instance with the same model and interrupted flag and stores the scope on it, so each invoke
 * runs on its own state.
 */
package app.tilt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that counts one more auto-tilt item as processed (tiltProgressUpdater in
 * TiltProgressUpdater.kt): it advances the loading state and ends it when every item is done or
 * the run was interrupted.
 */
public final class TiltProgressUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RotateViewModel model;
    public final boolean interrupted;
    /**
     * Set only by create; a body built by the constructor alone passes a null scope.
     */
    public Object scope;
    public int label;

    public TiltProgressUpdater(RotateViewModel model, boolean interrupted, Continuation continuation) {
        super(2, continuation);
        this.model = model;
        this.interrupted = interrupted;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TiltProgressUpdater updater = new TiltProgressUpdater(this.model, this.interrupted, continuation);
        updater.scope = obj;
        return updater;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((TiltProgressUpdater) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // label moves to 1 before the call, so a resume after suspension lands in case 1
                // instead of calling again.
                this.label = 1;
                Object done = TiltProgressUpdaterKt.tiltProgressUpdater((CoroutineScope) this.scope, this.model, this.interrupted, this);
                // Returning the marker leaves the coroutine waiting; otherwise the call finished
                // at once.
                if (done == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                // Any other label means the body was resumed without being started.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
