/*
 * A dependency-free Dagger Factory for CollectedEventToOrderDetail: create() always returns the
 * single InstanceHolder.INSTANCE, and each get() delegates to newInstance(), which constructs a
 * new object.
 */
package br.com.miretec.order.delivery.commons.domain.mapper;

import dagger.internal.Factory;

public final class CollectedEventToOrderDetail_Factory implements Factory<CollectedEventToOrderDetail> {
  @Override
  public CollectedEventToOrderDetail get() {
    return newInstance();
  }

  public static CollectedEventToOrderDetail_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CollectedEventToOrderDetail newInstance() {
    return new CollectedEventToOrderDetail();
  }

  private static final class InstanceHolder {
    private static final CollectedEventToOrderDetail_Factory INSTANCE = new CollectedEventToOrderDetail_Factory();
  }
}
