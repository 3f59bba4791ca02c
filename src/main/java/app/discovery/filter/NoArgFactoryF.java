/*
 * Supplies ToggleFilterHandler objects without dependencies; create() always returns the same
 * factory object, but each get() constructs a new handler.
 */
package app.discovery.filter;

import dagger.internal.Factory;

public final class NoArgFactoryF implements Factory<ToggleFilterHandler> {
  @Override
  public ToggleFilterHandler get() {
    return createToggleFilterHandler();
  }

  public static NoArgFactoryF create() {
    return InstanceHolder.getInstance();
  }

  public static ToggleFilterHandler createToggleFilterHandler() {
    return new ToggleFilterHandler();
  }

  /**
   * Lazy holder: the JVM initializes this class on first access, so the single factory is built
   * once, without explicit locking.
   */
  private static final class InstanceHolder {
    private static final NoArgFactoryF instance = new NoArgFactoryF();

    static NoArgFactoryF getInstance() {
      return instance;
    }
  }
}
