/*
 * A dependency-free Dagger Factory for OrderFeesResponseToFeesMapper. Every create() returns the
 * shared holder instance, while get() and newInstance() construct a new mapper on each call.
 */
package br.com.miretec.order.delivery.commons.domain.mapper;

import dagger.internal.Factory;

public final class OrderFeesResponseToFeesMapper_Factory implements Factory<OrderFeesResponseToFeesMapper> {
  @Override
  public OrderFeesResponseToFeesMapper get() {
    return newInstance();
  }

  public static OrderFeesResponseToFeesMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderFeesResponseToFeesMapper newInstance() {
    return new OrderFeesResponseToFeesMapper();
  }

  private static final class InstanceHolder {
    private static final OrderFeesResponseToFeesMapper_Factory INSTANCE = new OrderFeesResponseToFeesMapper_Factory();
  }
}
