/*
 * Supplies RangeFilterHandler objects with no dependencies; create() hands back a single shared
 * factory, while get() makes a new handler each time.
 */
package app.discovery.filter;

import dagger.internal.Factory;

public final class NoArgFactoryJ implements Factory<RangeFilterHandler> {
  @Override
  public RangeFilterHandler get() {
    return createRangeFilterHandler();
  }

  public static NoArgFactoryJ create() {
    return InstanceHolder.getInstance();
  }

  public static RangeFilterHandler createRangeFilterHandler() {
    return new RangeFilterHandler();
  }

  /**
   * JVM class initialization runs once, on first access, so this single instance is built lazily
   * and safely across threads.
   */
  private static final class InstanceHolder {
    private static final NoArgFactoryJ instance = new NoArgFactoryJ();

    static NoArgFactoryJ getInstance() {
      return instance;
    }
  }
}
