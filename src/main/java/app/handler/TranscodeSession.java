package app.handler;

/**
 * A cache with a queue of pending requests that can be dropped (when the screen that asked for
 * them goes away).
 */
public interface TranscodeSession {
    void clearPending();
}
