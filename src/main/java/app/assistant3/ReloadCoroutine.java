/*
 * Coroutine body that gives a list to its owner's state and then selects everything. create copies
 * the owner and list into a fresh instance tied to the new continuation. invoke builds that
 * instance, runs invokeSuspend straight away and returns Unit, so the body has no suspension
 * points.
 */
package app.assistant3;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.ResultKt;

import java.util.List;

public final class ReloadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ActionViewModel owner;
    public final List items;

    public ReloadCoroutine(ActionViewModel owner, List list, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.items = list;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ReloadCoroutine(this.owner, this.items, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ReloadCoroutine coroutine = (ReloadCoroutine) this.create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the result passed in carries a failure, before any state is touched.
        ResultKt.throwOnFailure(result);
        ActionViewModel owner = this.owner;
        owner.state.submitData(this.items, false);
        // Select-all runs after the new list is submitted, so it applies to these items.
        owner.state.selectAll(true);
        return Unit.INSTANCE;
    }
}
