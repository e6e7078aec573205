/*
 * Implements the Dagger Hilt component for the activity-retained scope and is created from the
 * singleton component. It owns one retained lifecycle, which RequestTrackerProvider makes and
 * DoubleCheck caches. It also hands out builders for activity components that share this component
 * and the singleton one.
 */
package app.di;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

public final class ActivityRetainedComponentImpl implements
  ActivityComponentManager.ActivityComponentBuilderEntryPoint,
  HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
  ActivityRetainedComponent,
  GeneratedComponent {
  /**
   * self is passed to child builders so that they link back to this exact instance.
   */
  public final ActivityRetainedComponentImpl self = this;
  public final SingletonComponentImpl singletonImpl;
  public final Provider requestTrackerProvider;
  public ActivityRetainedComponentImpl(SingletonComponentImpl singletonImpl) {
    this.singletonImpl = singletonImpl;
    Provider provider = new RequestTrackerProvider();
    // Wrap in a caching provider unless it already is one
    if (!(provider instanceof DoubleCheck)) {
      // DoubleCheck makes get() create the lifecycle once and return that same object on every
      // later call. This gives one lifecycle per retained component, however often it is asked
      // for.
      provider = DoubleCheck.provider(provider);
    }
    this.requestTrackerProvider = provider;
  }

  @Override
  public final ActivityComponentBuilder activityComponentBuilder() {
    return new ComponentBuilders.ActivityCBuilder(this.singletonImpl, this.self);
  }

  /** The retained lifecycle of this component, cleared when its activity is gone for good. */
  @Override
  public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return (ActivityRetainedLifecycle) this.requestTrackerProvider.get();
  }
}
