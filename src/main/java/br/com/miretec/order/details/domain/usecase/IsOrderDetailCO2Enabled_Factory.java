/*
 * Creates IsOrderDetailCO2Enabled objects for Dagger from one RemoteConfigService provider. get
 * resolves the service and passes it to newInstance, which calls the constructor, so each get
 * returns a new object.
 */
package br.com.miretec.order.details.domain.usecase;

import app.auth3.RemoteConfigService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class IsOrderDetailCO2Enabled_Factory implements Factory<IsOrderDetailCO2Enabled> {
  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  public IsOrderDetailCO2Enabled_Factory(
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  @Override
  public IsOrderDetailCO2Enabled get() {
    // A null provider passed to the constructor or to create fails here with a
    // NullPointerException, not earlier.
    return newInstance(remoteConfigServiceProvider.get());
  }

  public static IsOrderDetailCO2Enabled_Factory create(
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    return new IsOrderDetailCO2Enabled_Factory(remoteConfigServiceProvider);
  }

  public static IsOrderDetailCO2Enabled newInstance(RemoteConfigService remoteConfigService) {
    return new IsOrderDetailCO2Enabled(remoteConfigService);
  }
}
