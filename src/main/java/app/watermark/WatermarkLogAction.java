/*
 * Zero-argument actions that each post one log entry through AnalyticsLogger and return Unit. The
 * three shared instances differ only in $r8$classId.
 */
package app.watermark;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.assistant.support.AnalyticsLogger;
import kotlin.jvm.internal.Lambda;

public final class WatermarkLogAction extends Lambda implements Function0 {
    public static final WatermarkLogAction LOG_EVENT_DEFAULT = new WatermarkLogAction(0, 0);
    public static final WatermarkLogAction LOG_EVENT_OTHER = new WatermarkLogAction(0, 2);
    public static final WatermarkLogAction LOG_EVENT_SHOW = new WatermarkLogAction(0, 1);
    public final int $r8$classId;

    public WatermarkLogAction(int arity, int classId) {
        super(arity);
        this.$r8$classId = classId;
    }

    @Override // app.assistant.function.OnBackListener
    public final Object invoke() {
        // Ids 0 and 2, which are LOG_EVENT_DEFAULT and LOG_EVENT_OTHER, post the same code pair;
        // id 1, which is LOG_EVENT_SHOW, posts a different one.
        switch (this.$r8$classId) {
            case 0:
                AnalyticsLogger.INSTANCE.postLog("502", "5027");
                return Unit.INSTANCE;
            case 1:
                AnalyticsLogger.INSTANCE.postLog("502", "5025");
                return Unit.INSTANCE;
            default:
                AnalyticsLogger.INSTANCE.postLog("502", "5027");
                return Unit.INSTANCE;
        }
    }
}
