package analyticscore;

import java.util.Map;

/**
 * Stand-in for the Samsung Analytics SDK's send task: hands the log to the core (which sends
 * nothing). kind 0 is an event log, kind 1 the setting preferences.
 */
public final class TrackerTask implements Runnable {
    private final TrackerCore core;
    private final Map log;
    private final int kind;

    public TrackerTask(TrackerCore core, Map log, int kind) {
        this.core = core;
        this.log = log;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.core != null) {
            this.core.take(this.log, this.kind);
        }
    }
}
