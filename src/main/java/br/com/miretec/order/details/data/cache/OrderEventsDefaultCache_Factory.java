/*
 * Supplies OrderEventsDefaultCache with no dependencies; create() returns one shared factory, and
 * each get() builds a new cache.
 */
package br.com.miretec.order.details.data.cache;

import dagger.internal.Factory;

public final class OrderEventsDefaultCache_Factory implements Factory<OrderEventsDefaultCache> {
  @Override
  public OrderEventsDefaultCache get() {
    return newInstance();
  }

  public static OrderEventsDefaultCache_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderEventsDefaultCache newInstance() {
    return new OrderEventsDefaultCache();
  }

  /**
   * Class loading initializes INSTANCE once, on first access.
   */
  private static final class InstanceHolder {
    private static final OrderEventsDefaultCache_Factory INSTANCE = new OrderEventsDefaultCache_Factory();
  }
}
