package app.assistant;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import app.assistant.support.AnalyticsLogger;

/**
 * Posts one analytics log per call. INSTANCE is the shared copy set as the toolbar's overflow
 * listener.
 */
public final class OverflowLogAction extends Lambda implements Function0 {
    public static final OverflowLogAction INSTANCE = new OverflowLogAction(0);

    public OverflowLogAction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        AnalyticsLogger.INSTANCE.postLog("101", "1018");
        return Unit.INSTANCE;
    }
}
