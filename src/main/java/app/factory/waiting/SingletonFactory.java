/*
 * Supplies DefaultTakeoutReadyChecker, which takes no dependencies, through one shared factory
 * object.
 */
package app.factory.waiting;

import dagger.internal.Factory;

public final class SingletonFactory implements Factory<DefaultTakeoutReadyChecker> {
  @Override
  public DefaultTakeoutReadyChecker get() {
    // Returns a new checker on every call; only the factory itself is shared.
    return newInstance();
  }

  // Lazily holds the shared factory instance.
  private static final class InstanceHolder {
    /**
     * The JVM runs this initializer once, when getInstance() first touches the holder class.
     */
    private static final SingletonFactory INSTANCE = new SingletonFactory();
  }

  public static SingletonFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultTakeoutReadyChecker newInstance() {
    return new DefaultTakeoutReadyChecker();
  }
}
