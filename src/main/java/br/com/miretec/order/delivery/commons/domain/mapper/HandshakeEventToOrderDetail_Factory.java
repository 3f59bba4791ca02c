/*
 * A Dagger Factory for HandshakeEventToOrderDetail with no inputs: every create() returns the same
 * holder-held factory, and every get() goes through newInstance() to construct a new mapper.
 */
package br.com.miretec.order.delivery.commons.domain.mapper;

import dagger.internal.Factory;

public final class HandshakeEventToOrderDetail_Factory implements Factory<HandshakeEventToOrderDetail> {
  @Override
  public HandshakeEventToOrderDetail get() {
    return newInstance();
  }

  public static HandshakeEventToOrderDetail_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HandshakeEventToOrderDetail newInstance() {
    return new HandshakeEventToOrderDetail();
  }

  private static final class InstanceHolder {
    private static final HandshakeEventToOrderDetail_Factory INSTANCE = new HandshakeEventToOrderDetail_Factory();
  }
}
