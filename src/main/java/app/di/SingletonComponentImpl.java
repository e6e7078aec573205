package app.di;

import a2.w0;

public final class SingletonComponentImpl implements ApplicationInjector,
w6.a_2,
dagger.hilt.android.internal.managers.d_2,
dagger.hilt.android.internal.managers.i_2,
A6.a_2 {
  public final SingletonComponentImpl self = this;
  public final w0 appModule;
  public final C6.a_2 contextProvider;
  public SingletonComponentImpl(w0 appModuleParam) {
    this.appModule = appModuleParam;
    // The provider receives this before construction finishes. It reads appModule only when get is
    // called, so assigning appModule beforehand is enough.
    C6.a_2 provider = new ContextProvider(this);
    // Wrap in a caching provider unless it already is one
    if (!(provider instanceof B6.a_2)) {
      B6.a_2 cachingProvider = new B6.a_2();
      cachingProvider.b = B6.a_2.c;
      cachingProvider.a = provider;
      provider = cachingProvider;
    }
    this.contextProvider = provider;
  }
}
