/*
 * A parameterless callback that dispatches ListViewEmptyDataEvent with SuccessResult through
 * BroadcastRegistry. ActionRunnable kind 0 hands the shared INSTANCE to DragCallback.execute when
 * the compare list is empty.
 */
package app.compare;

import app.assistant.action2.ListViewEmptyDataEvent;
import app.assistant.action2.SuccessResult;
import app.broadcast.BroadcastRegistry;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReportAction extends Lambda implements Function0 {
    public static final ReportAction INSTANCE = new ReportAction(0);

    public ReportAction(int arity) {
        super(arity);
    }

    @Override // R6.a_2
    public final Object invoke() {
        BroadcastRegistry.INSTANCE.dispatch(ListViewEmptyDataEvent.INSTANCE, SuccessResult.INSTANCE);
        return Unit.INSTANCE;
    }
}
