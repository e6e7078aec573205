package app.assistant.support;

/**
 * The deferred action of delayedInvoker (DelayedInvoker.kt), run once the delay has passed.
 */
public interface OnBackListener {
    void onBack();
}
