/*
 * Creates CanEvaluateOrder objects for Dagger from a RemoteConfigService provider and a Clock2
 * provider. get takes one value from each and passes them to newInstance, config service first,
 * and newInstance calls the constructor. create is a static alternative to the constructor.
 */
package br.com.miretec.order.details.domain.usecase;

import app.auth3.RemoteConfigService;

import app.ui.Clock2;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CanEvaluateOrder_Factory implements Factory<CanEvaluateOrder> {
  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  /**
   * Supplies the Clock2 value that the constructor receives as its date argument.
   */
  private final Provider<Clock2> dateProvider;

  public CanEvaluateOrder_Factory(Provider<RemoteConfigService> remoteConfigServiceProvider,
      Provider<Clock2> dateProvider) {
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.dateProvider = dateProvider;
  }

  @Override
  public CanEvaluateOrder get() {
    return newInstance(remoteConfigServiceProvider.get(), dateProvider.get());
  }

  public static CanEvaluateOrder_Factory create(
      Provider<RemoteConfigService> remoteConfigServiceProvider,
      Provider<Clock2> dateProvider) {
    return new CanEvaluateOrder_Factory(remoteConfigServiceProvider, dateProvider);
  }

  public static CanEvaluateOrder newInstance(RemoteConfigService remoteConfigService, Clock2 date) {
    return new CanEvaluateOrder(remoteConfigService, date);
  }
}
