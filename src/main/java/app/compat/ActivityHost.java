package app.compat;

import androidx.appcompat.app.AppCompatActivity;

import app.state.StateRegistry;

/**
 * An AppCompat activity as seen by its context-available tasks: its delegate setup
 * (getTransaction) and its saved-state registry (stateController.registry).
 */
public abstract class ActivityHost extends AppCompatActivity {
    public final StateController stateController = new StateController(this);

    public ActivityTransaction getTransaction() {
        return new ActivityTransaction(getDelegate());
    }

    /** Holds the activity's saved-state registry. */
    public static final class StateController {
        public final StateRegistry registry;

        StateController(ActivityHost host) {
            // The registry exists once ComponentActivity's constructor has run.
            this.registry = new StateRegistry(host.getSavedStateRegistry());
        }
    }
}
