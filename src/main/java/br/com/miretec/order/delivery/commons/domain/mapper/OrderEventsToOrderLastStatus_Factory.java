/*
 * Provides OrderEventsToOrderLastStatus without dependencies: create() always returns the one
 * factory held in InstanceHolder, and get() delegates to newInstance(), which builds a new object
 * on each call.
 */
package br.com.miretec.order.delivery.commons.domain.mapper;

import dagger.internal.Factory;

public final class OrderEventsToOrderLastStatus_Factory implements Factory<OrderEventsToOrderLastStatus> {
  @Override
  public OrderEventsToOrderLastStatus get() {
    return newInstance();
  }

  public static OrderEventsToOrderLastStatus_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderEventsToOrderLastStatus newInstance() {
    return new OrderEventsToOrderLastStatus();
  }

  private static final class InstanceHolder {
    private static final OrderEventsToOrderLastStatus_Factory INSTANCE = new OrderEventsToOrderLastStatus_Factory();
  }
}
