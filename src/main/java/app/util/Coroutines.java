package app.util;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Coroutine markers.
 */
public final class Coroutines {
    /** The marker a suspending call returns when it suspended. */
    public static final Object SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;

    private Coroutines() {
    }
}
