package app.assistant.support;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Remembers, per media id, whether the animated-GIF decoder could read an item, so each GIF is
 * decoded once.
 */
public final class AGifHandler {
    public static final ConcurrentHashMap<Long, Boolean> agifCache = new ConcurrentHashMap<>();

    private AGifHandler() {
    }
}
