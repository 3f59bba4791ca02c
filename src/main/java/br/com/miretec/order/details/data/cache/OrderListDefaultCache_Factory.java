/*
 * Supplies OrderListDefaultCache with no dependencies; each get() returns a new list cache.
 */
package br.com.miretec.order.details.data.cache;

import dagger.internal.Factory;

public final class OrderListDefaultCache_Factory implements Factory<OrderListDefaultCache> {
  @Override
  public OrderListDefaultCache get() {
    return newInstance();
  }

  public static OrderListDefaultCache_Factory create() {
    // All create() callers share the single factory from InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static OrderListDefaultCache newInstance() {
    return new OrderListDefaultCache();
  }

  private static final class InstanceHolder {
    private static final OrderListDefaultCache_Factory INSTANCE = new OrderListDefaultCache_Factory();
  }
}
