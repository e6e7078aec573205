package analytics;

import app.assistant.support.AnalyticsLogger;

/**
 * Usage events of the screens (screen id, event id), handed to the app's analytics logger.
 */
public final class BixbyLogger {
    private BixbyLogger() {
    }

    public static void sendEvent(String screenId, String eventId) {
        AnalyticsLogger.INSTANCE.sendEvent(screenId, eventId);
    }
}
