/*
 * Supplies OrderStatusProgressMapper objects with no dependencies; one shared factory lives in a
 * lazily loaded holder class, and every get creates a new mapper.
 */
package app.delivery.status;

import dagger.internal.Factory;

public final class ListenerFactory implements Factory<OrderStatusProgressMapper> {
  @Override
  public OrderStatusProgressMapper get() {
    return newInstance();
  }

  public static ListenerFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderStatusProgressMapper newInstance() {
    return new OrderStatusProgressMapper();
  }

  private static final class InstanceHolder {
    private static final ListenerFactory INSTANCE = new ListenerFactory();
  }
}
