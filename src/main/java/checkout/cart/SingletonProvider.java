/*
 * Supplies CartMemoryLocalDataSource, which takes no constructor arguments. The factory itself is
 * shared through getInstance, but each get() or newInstance call builds a separate data source.
 */
package checkout.cart;

import dagger.internal.Factory;

public final class SingletonProvider implements Factory<CartMemoryLocalDataSource> {
  @Override
  public CartMemoryLocalDataSource get() {
    return newInstance(
    );
  }

  public static SingletonProvider getInstance() {
    return InstanceHolder.getInstance();
  }

  /**
   * Usable without the factory; two calls return two unrelated instances.
   */
  public static CartMemoryLocalDataSource newInstance() {
    return new CartMemoryLocalDataSource(
    );
  }

  // Holds the lazily created shared factory instance.
  private static final class InstanceHolder {
    private static final SingletonProvider instance = new SingletonProvider();

    static SingletonProvider getInstance() {
      return instance;
    }
  }
}
