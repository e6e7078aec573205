package app.assistant.support;

import java.util.HashMap;

/**
 * One analytics event: screen id, event id and extra details. Entries are pooled (LogPool) and
 * cleared before reuse.
 */
public final class LogEntry {
    public String screen;
    public String event;
    public final HashMap<String, String> details = new HashMap<>();

    /**
     * The event as the analytics tracker takes it: "pn" screen, "en" event, "t" type "ev", "ts"
     * time, and the details under their own keys.
     */
    public HashMap<String, String> toMap() {
        HashMap<String, String> map = new HashMap<>(this.details);
        if (this.screen != null) {
            map.put("pn", this.screen);
        }
        if (this.event != null) {
            map.put("en", this.event);
        }
        map.put("t", "ev");
        map.put("ts", String.valueOf(System.currentTimeMillis()));
        return map;
    }

    @Override
    public String toString() {
        return "LogEntry{S=" + this.screen + ", E=" + this.event + ", D=" + this.details + "}";
    }
}
