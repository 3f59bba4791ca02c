/*
 * Supplies WaitingPeriodicDialogConfigValueToModelMapper instances for Dagger; the mapper takes no
 * constructor arguments.
 */
package br.com.miretec.waiting.data.mapper;

import dagger.internal.Factory;

public final class WaitingPeriodicDialogConfigValueToModelMapper_Factory implements Factory<WaitingPeriodicDialogConfigValueToModelMapper> {
  @Override
  public WaitingPeriodicDialogConfigValueToModelMapper get() {
    return newInstance();
  }

  /**
   * Returns the one factory held by InstanceHolder rather than allocating one per request.
   */
  public static WaitingPeriodicDialogConfigValueToModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Builds the mapper without going through a factory object; get() delegates here.
   */
  public static WaitingPeriodicDialogConfigValueToModelMapper newInstance() {
    return new WaitingPeriodicDialogConfigValueToModelMapper();
  }

  private static final class InstanceHolder {
    private static final WaitingPeriodicDialogConfigValueToModelMapper_Factory INSTANCE = new WaitingPeriodicDialogConfigValueToModelMapper_Factory();
  }
}
