package app.di;

/**
 * Each instance of this component builds its own request tracker provider, so trackers are not
 * shared between instances.
 */
public final class ActivityRetainedComponentImpl implements
  dagger.hilt.android.internal.managers.a_2,
  dagger.hilt.android.internal.managers.f_2,
  A6.a_2 {
  public final ActivityRetainedComponentImpl self = this;
  public final SingletonComponentImpl singletonImpl;
  public final C6.a_2 requestTrackerProvider;
  public ActivityRetainedComponentImpl(SingletonComponentImpl singletonImpl) {
    this.singletonImpl = singletonImpl;
    C6.a_2 provider = new RequestTrackerProvider();
    // Wrap in a caching provider unless it already is one
    if (!(provider instanceof B6.a_2)) {
      B6.a_2 cachingProvider = new B6.a_2();
      cachingProvider.b = B6.a_2.c;
      cachingProvider.a = provider;
      provider = cachingProvider;
    }
    this.requestTrackerProvider = provider;
  }
}
