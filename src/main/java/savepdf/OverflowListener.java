package savepdf;

import app.savepdf.AnalyticsLogInitializer;

/**
 * Overflow-menu listener of the save-PDF app bar: the shared action that logs the overflow tap of
 * the save-PDF screen (event 701 / 7012).
 */
public final class OverflowListener {
    public static final AnalyticsLogInitializer INSTANCE = AnalyticsLogInitializer.INSTANCE;

    private OverflowListener() {
    }
}
