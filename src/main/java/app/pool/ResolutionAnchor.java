package app.pool;

import android.os.IBinder;

/**
 * Turns the binder of a bound AI service into its interface: the local implementation in the same
 * process, a proxy otherwise, null for a null binder.
 */
public interface ResolutionAnchor {
    Object createStub(IBinder binder);
}
