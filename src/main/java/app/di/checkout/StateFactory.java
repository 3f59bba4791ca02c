/*
 * Produces a new OrderItemsMapper on every get() or create() call. The factory itself is one
 * shared object, built by the JVM when StateHolder is first used.
 */
package app.di.checkout;

import dagger.internal.Factory;

public final class StateFactory implements Factory<OrderItemsMapper> {
  public static StateFactory instance() {
    return StateHolder.instance();
  }

  public static OrderItemsMapper create() {
    return new OrderItemsMapper();
  }

  @Override
  public OrderItemsMapper get() {
    return create();
  }

  private static final class StateHolder {
    private static final StateFactory instance = new StateFactory();

    static StateFactory instance() {
      return instance;
    }
  }
}
