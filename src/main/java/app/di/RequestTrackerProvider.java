/*
 * Provider that creates a new Hilt RetainedLifecycleImpl on every get.
 * ActivityRetainedComponentImpl caches the result, so one lifecycle is made per component.
 */
package app.di;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import javax.inject.Provider;

public final class RequestTrackerProvider implements Provider {
  @Override
  public final Object get() {
    return new RetainedLifecycleImpl();
  }
}
