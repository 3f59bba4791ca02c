/*
 * A Dagger Factory for OrderDetailResponseToDeliveryMethodMapper, which needs no dependencies.
 * create() returns one lazily built shared factory from InstanceHolder, while get() and
 * newInstance() construct a new mapper on every call.
 */
package br.com.miretec.order.delivery.commons.domain.mapper;

import dagger.internal.Factory;

public final class OrderDetailResponseToDeliveryMethodMapper_Factory implements Factory<OrderDetailResponseToDeliveryMethodMapper> {
  @Override
  public OrderDetailResponseToDeliveryMethodMapper get() {
    return newInstance();
  }

  public static OrderDetailResponseToDeliveryMethodMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderDetailResponseToDeliveryMethodMapper newInstance() {
    return new OrderDetailResponseToDeliveryMethodMapper();
  }

  private static final class InstanceHolder {
    private static final OrderDetailResponseToDeliveryMethodMapper_Factory INSTANCE = new OrderDetailResponseToDeliveryMethodMapper_Factory();
  }
}
