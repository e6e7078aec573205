/*
 * Collects the inputs that Hilt's view-model component builder takes, then makes the component.
 * The two setters store the saved-state handle and the view-model lifecycle. build checks that
 * both were given, then creates a ViewModelCImpl from the singleton and activity-retained
 * components kept at construction.
 */
package builder;

import androidx.lifecycle.SavedStateHandle;

import app.di.ActivityRetainedComponentImpl;
import app.di.SingletonComponentImpl;
import app.di.ViewModelCImpl;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builder of the view-model component (kind 2), made by the activity component for Hilt's
 * view-model factory: the saved-state handle and lifecycle must be set before build.
 */
public final class ComponentBuilder implements ViewModelComponentBuilder {
    public final SingletonComponentImpl singletonImpl;
    public final int kind;
    public final ActivityRetainedComponentImpl activityRetainedImpl;
    public SavedStateHandle savedStateHandle;
    public ViewModelLifecycle viewModelLifecycle;

    /**
     * The parent components are kept as given, so each build call makes a new component from them.
     */
    public ComponentBuilder(SingletonComponentImpl singletonImpl, int kind, ActivityRetainedComponentImpl activityRetainedImpl) {
        this.singletonImpl = singletonImpl;
        this.kind = kind;
        this.activityRetainedImpl = activityRetainedImpl;
    }

    @Override
    public final ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        // checkNotNull throws a NullPointerException at once on a null handle, so a null never
        // reaches build.
        this.savedStateHandle = Preconditions.checkNotNull(handle);
        return this;
    }

    @Override
    public final ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        this.viewModelLifecycle = Preconditions.checkNotNull(lifecycle);
        return this;
    }

    @Override
    public final ViewModelComponent build() {
        // Either check throws an IllegalStateException naming the missing class if its setter was
        // not called before build.
        Preconditions.checkBuilderRequirement(this.savedStateHandle, SavedStateHandle.class);
        Preconditions.checkBuilderRequirement(this.viewModelLifecycle, ViewModelLifecycle.class);
        return new ViewModelCImpl(this.singletonImpl, this.activityRetainedImpl);
    }
}
