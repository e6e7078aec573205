package app.state;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

/** The saved-state registry of an activity, read by key. */
public final class StateRegistry {
    private final SavedStateRegistry registry;

    public StateRegistry(SavedStateRegistry registry) {
        this.registry = registry;
    }

    /** Takes (and drops from the registry) the state saved under the key; null when none. */
    public Bundle consumeState(String key) {
        return this.registry.consumeRestoredStateForKey(key);
    }
}
