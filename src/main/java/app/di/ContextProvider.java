/*
 * Provider that builds ActionIndexPreferences from the singleton component's context.
 * SingletonComponentImpl wraps it in DoubleCheck, so it runs at most once.
 */
package app.di;

import android.content.Context;

import app.homeaction.ActionIndexPreferences;
import javax.inject.Provider;

public final class ContextProvider implements Provider {
  public final SingletonComponentImpl singletonImpl;
  public ContextProvider(SingletonComponentImpl singletonImpl) {
    this.singletonImpl = singletonImpl;
  }
  @Override
  public final Object get() {
    Context context = singletonImpl.appModule;
    // A null context fails fast with Dagger's standard message for non-nullable provides methods.
    if (context == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return new ActionIndexPreferences(context, 10);
  }
}
