package app.di;

/**
 * Each get call creates a new y6.g_2, and no instance is kept here.
 */
public final class RequestTrackerProvider implements C6.a_2 {
  @Override
  public final Object get() {
    return new y6.g_2();
  }
}
