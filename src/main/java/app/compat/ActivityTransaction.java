package app.compat;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatDelegate;

/**
 * The AppCompat delegate setup of an activity, done when its context becomes available: begin
 * installs the view factory, commit creates the delegate.
 */
public final class ActivityTransaction {
    private final AppCompatDelegate delegate;
    private Bundle savedState;

    public ActivityTransaction(AppCompatDelegate delegate) {
        this.delegate = delegate;
    }

    public void begin() {
        this.delegate.installViewFactory();
    }

    /** The delegate's restored state, given before commit. */
    public void setSavedState(Bundle savedState) {
        this.savedState = savedState;
    }

    public void commit() {
        this.delegate.onCreate(this.savedState);
    }
}
