package analytics;

import analyticscore.TrackerCore;

/**
 * Stand-in for the Samsung Analytics SDK's tracker singleton (not available outside the device
 * vendor's SDK). It holds a core that takes the logs and sends nothing.
 */
public final class Tracker {
    private static final Tracker INSTANCE = new Tracker();
    public final TrackerCore core = new TrackerCore();

    private Tracker() {
    }

    public static Tracker getInstance() {
        return INSTANCE;
    }
}
