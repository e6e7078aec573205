package analyticscore;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Samsung Analytics SDK's tracker core. It takes event logs and setting
 * preferences and sends nothing; it only counts what it was given (for logging and checks).
 */
public final class TrackerCore {
    private final List<Map> taken = new ArrayList<>();

    /** Takes one log (kind 0: event log, kind 1: setting preferences); nothing is sent. */
    public synchronized void take(Map log, int kind) {
        if (log != null) {
            this.taken.add(log);
        }
    }

    public synchronized int takenCount() {
        return this.taken.size();
    }
}
