/*
 * Supplies PlacedAtBoxEventToOrderDetail without dependencies: create() always returns the single
 * lazily built InstanceHolder.INSTANCE, and each get() goes through newInstance() to construct a
 * new object.
 */
package br.com.miretec.order.delivery.commons.domain.mapper;

import dagger.internal.Factory;

public final class PlacedAtBoxEventToOrderDetail_Factory implements Factory<PlacedAtBoxEventToOrderDetail> {
  @Override
  public PlacedAtBoxEventToOrderDetail get() {
    return newInstance();
  }

  public static PlacedAtBoxEventToOrderDetail_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PlacedAtBoxEventToOrderDetail newInstance() {
    return new PlacedAtBoxEventToOrderDetail();
  }

  private static final class InstanceHolder {
    private static final PlacedAtBoxEventToOrderDetail_Factory INSTANCE = new PlacedAtBoxEventToOrderDetail_Factory();
  }
}
