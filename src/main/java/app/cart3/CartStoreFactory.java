/*
 * Holds one shared, stateless factory that returns a new ReorderStartDateProvider from every
 * get(), with no dependencies.
 */
package app.cart3;

import dagger.internal.Factory;

public final class CartStoreFactory implements Factory<ReorderStartDateProvider> {
  @Override
  public ReorderStartDateProvider get() {
    return newInstance();
  }

  /**
   * The JVM initializes this holder class only on the first getFactory() call, which creates the
   * singleton lazily and without locking.
   */
  private static final class InstanceHolder {
    private static final CartStoreFactory INSTANCE = new CartStoreFactory();
  }

  public static CartStoreFactory getFactory() {
    return InstanceHolder.INSTANCE;
  }

  public static ReorderStartDateProvider newInstance() {
    return new ReorderStartDateProvider();
  }
}
