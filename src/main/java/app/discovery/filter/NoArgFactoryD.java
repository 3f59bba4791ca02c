/*
 * Hands out SortFilterHandler objects, which need no dependencies; create() returns one shared
 * factory, while get() builds a new handler on every call.
 */
package app.discovery.filter;

import dagger.internal.Factory;

public final class NoArgFactoryD implements Factory<SortFilterHandler> {
  @Override
  public SortFilterHandler get() {
    return createSortFilterHandler();
  }

  public static NoArgFactoryD create() {
    return InstanceHolder.getInstance();
  }

  public static SortFilterHandler createSortFilterHandler() {
    return new SortFilterHandler();
  }

  /**
   * This holder is initialized only on first use of getInstance(), so the shared factory is
   * created lazily and only once.
   */
  private static final class InstanceHolder {
    private static final NoArgFactoryD instance = new NoArgFactoryD();

    static NoArgFactoryD getInstance() {
      return instance;
    }
  }
}
