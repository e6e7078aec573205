package app.di;

import a2.w0;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class SingletonComponentImpl implements ApplicationInjector,
w6.a_2,
HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
ServiceComponentManager.ServiceComponentBuilderEntryPoint,
GeneratedComponent {
  public final SingletonComponentImpl self = this;
  public final w0 appModule;
  public final Provider contextProvider;
  public SingletonComponentImpl(w0 appModuleParam) {
    this.appModule = appModuleParam;
    // The provider receives this before construction finishes. It reads appModule only when get is
    // called, so assigning appModule beforehand is enough.
    Provider provider = new ContextProvider(this);
    // Wrap in a caching provider unless it already is one
    if (!(provider instanceof DoubleCheck)) {
      provider = DoubleCheck.provider(provider);
    }
    this.contextProvider = provider;
  }
}
