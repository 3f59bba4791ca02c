/*
 * Provides DriverEventToOrderDetail without dependencies: create() returns one shared factory
 * built lazily in InstanceHolder, while get() calls newInstance() and so returns a new mapper each
 * time.
 */
package br.com.miretec.order.delivery.commons.domain.mapper;

import dagger.internal.Factory;

public final class DriverEventToOrderDetail_Factory implements Factory<DriverEventToOrderDetail> {
  @Override
  public DriverEventToOrderDetail get() {
    return newInstance();
  }

  public static DriverEventToOrderDetail_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DriverEventToOrderDetail newInstance() {
    return new DriverEventToOrderDetail();
  }

  private static final class InstanceHolder {
    private static final DriverEventToOrderDetail_Factory INSTANCE = new DriverEventToOrderDetail_Factory();
  }
}
