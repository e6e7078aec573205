package app.compare;

import app.assistant.action2.ListViewEmptyDataEvent;
import app.assistant.action2.SuccessResult;
import app.broadcast.BroadcastRegistry;

import S6.m_2;

/**
 * Stateless singleton. Each call dispatches the empty-list event with a success result and returns
 * q_2.a.
 */
public final class ReportAction extends m_2 implements R6.a_2 {
    public static final ReportAction INSTANCE = new ReportAction(0);

    public ReportAction(int arity) {
        super(arity);
    }

    @Override // R6.a_2
    public final Object b() {
        BroadcastRegistry.INSTANCE.dispatch(ListViewEmptyDataEvent.INSTANCE, SuccessResult.INSTANCE);
        return D6.q_2.a;
    }
}
