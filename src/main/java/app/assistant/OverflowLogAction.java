package app.assistant;

import D6.q_2;

import S6.m_2;

import R6.a_2;

import app.assistant.support.AnalyticsLogger;

/**
 * Posts one analytics log per call. INSTANCE is the shared copy set as the toolbar's overflow
 * listener.
 */
public final class OverflowLogAction extends m_2 implements a_2 {
    public static final OverflowLogAction INSTANCE = new OverflowLogAction(0);

    public OverflowLogAction(int arity) {
        super(arity);
    }

    @Override
    public final Object b() {
        AnalyticsLogger.INSTANCE.postLog("101", "1018");
        return q_2.a;
    }
}
