/*
 * Supplies OrderFallbackDefaultCache, which needs no dependencies; each get() call builds a
 * separate cache instance.
 */
package br.com.miretec.order.details.data.cache;

import dagger.internal.Factory;

public final class OrderFallbackDefaultCache_Factory implements Factory<OrderFallbackDefaultCache> {
  @Override
  public OrderFallbackDefaultCache get() {
    return newInstance();
  }

  public static OrderFallbackDefaultCache_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderFallbackDefaultCache newInstance() {
    return new OrderFallbackDefaultCache();
  }

  /**
   * Holding INSTANCE in a nested class defers building the factory until create() first runs.
   */
  private static final class InstanceHolder {
    private static final OrderFallbackDefaultCache_Factory INSTANCE = new OrderFallbackDefaultCache_Factory();
  }
}
