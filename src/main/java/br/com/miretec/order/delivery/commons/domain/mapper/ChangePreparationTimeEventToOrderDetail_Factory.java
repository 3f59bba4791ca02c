/*
 * Supplies ChangePreparationTimeEventToOrderDetail objects through Dagger's Factory interface.
 * create() hands out one shared factory, held lazily in InstanceHolder, while get() and
 * newInstance() build a new mapper on every call, since it takes no dependencies.
 */
package br.com.miretec.order.delivery.commons.domain.mapper;

import dagger.internal.Factory;

public final class ChangePreparationTimeEventToOrderDetail_Factory implements Factory<ChangePreparationTimeEventToOrderDetail> {
  @Override
  public ChangePreparationTimeEventToOrderDetail get() {
    return newInstance();
  }

  public static ChangePreparationTimeEventToOrderDetail_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChangePreparationTimeEventToOrderDetail newInstance() {
    return new ChangePreparationTimeEventToOrderDetail();
  }

  private static final class InstanceHolder {
    private static final ChangePreparationTimeEventToOrderDetail_Factory INSTANCE = new ChangePreparationTimeEventToOrderDetail_Factory();
  }
}
