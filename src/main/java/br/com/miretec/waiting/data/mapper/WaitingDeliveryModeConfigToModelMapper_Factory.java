/*
 * Supplies WaitingDeliveryModeConfigToModelMapper instances for Dagger from a single shared,
 * stateless factory.
 */
package br.com.miretec.waiting.data.mapper;

import dagger.internal.Factory;

public final class WaitingDeliveryModeConfigToModelMapper_Factory implements Factory<WaitingDeliveryModeConfigToModelMapper> {
  @Override public WaitingDeliveryModeConfigToModelMapper get() {
    return newInstance();
  }

  /**
   * Always returns the same factory, since it holds no state that could differ between callers.
   */
  public static WaitingDeliveryModeConfigToModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Builds the mapper directly, without going through a factory object.
   */
  public static WaitingDeliveryModeConfigToModelMapper newInstance() {
    return new WaitingDeliveryModeConfigToModelMapper();
  }

  private static final class InstanceHolder {
    private static final WaitingDeliveryModeConfigToModelMapper_Factory INSTANCE = new WaitingDeliveryModeConfigToModelMapper_Factory();
  }
}
