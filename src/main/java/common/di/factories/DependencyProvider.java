package common.di.factories;

import dagger.internal.Factory;

/**
 * Stateless factory whose get() always returns a new, empty TalleNorMemoryCache. Only the
 * factory object itself is shared.
 */
public final class DependencyProvider implements Factory<TalleNorMemoryCache> {
  @Override
  public TalleNorMemoryCache get() {
    return newInstance();
  }

  public static DependencyProvider getInstance() {
    return SingletonHolder.getInstance();
  }

  public static TalleNorMemoryCache newInstance() {
    return new TalleNorMemoryCache();
  }

  /**
   * The holder class is initialized on first use of getInstance. The JVM makes that initialization
   * lazy and thread-safe, with no locking here.
   */
  private static final class SingletonHolder {
    private static final DependencyProvider instance = new DependencyProvider();

    static DependencyProvider getInstance() {
      return instance;
    }
  }
}
