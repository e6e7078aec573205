/*
 * A no-argument Kotlin function object, kept as the single shared INSTANCE, that posts one fixed
 * analytics log pair through AnalyticsLogger each time it is invoked and returns Unit.
 */
package app.savepdf;

import kotlin.jvm.functions.Function0;

import app.assistant.support.AnalyticsLogger;

public final class AnalyticsLogInitializer extends kotlin.jvm.internal.Lambda implements Function0 {
    public static final AnalyticsLogInitializer INSTANCE = new AnalyticsLogInitializer(0);

    public AnalyticsLogInitializer(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        AnalyticsLogger.INSTANCE.postLog("701", "7012");
        return kotlin.Unit.INSTANCE;
    }
}
