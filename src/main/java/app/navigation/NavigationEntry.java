/*
 * Gives one back-stack entry its own lifecycle, saved-state registry and view-model store, so that
 * view models and saved state can be scoped to that entry. The registry is restored in the
 * constructor while the lifecycle is still INITIALIZED, and the getters hand out these same three
 * objects for the entry's whole life.
 */
package app.navigation;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryController;
import androidx.savedstate.SavedStateRegistryOwner;

/**
 * One entry of a navigation back stack: its context, arguments, lifecycle, saved state and view
 * models (ViewerTask kind 11 makes its default view-model factory).
 */
public class NavigationEntry implements SavedStateRegistryOwner, ViewModelStoreOwner {
    public final Context context;
    public final Bundle arguments;
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private final SavedStateRegistryController savedState = SavedStateRegistryController.create(this);
    private final ViewModelStore viewModelStore = new ViewModelStore();

    public NavigationEntry(Context context, Bundle arguments) {
        this.context = context;
        this.arguments = arguments;
        // Restoring with null starts from empty saved state, and it must happen before the
        // lifecycle leaves INITIALIZED.
        this.savedState.performRestore(null);
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return this.lifecycle;
    }

    @NonNull
    @Override
    public SavedStateRegistry getSavedStateRegistry() {
        return this.savedState.getSavedStateRegistry();
    }

    @NonNull
    @Override
    public ViewModelStore getViewModelStore() {
        return this.viewModelStore;
    }
}
