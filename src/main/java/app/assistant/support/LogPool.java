/*
 * Shared pool of cleared LogEntry objects that analytics posts reuse.
 */
package app.assistant.support;

import java.util.concurrent.ConcurrentLinkedQueue;

public abstract class LogPool {
    public static final ConcurrentLinkedQueue queue = new ConcurrentLinkedQueue();
}
