/*
 * Creates GetOrderDetailCO2LogoActionUrl objects for Dagger from one RemoteConfigService provider.
 * get resolves the service and hands it to newInstance, which calls the constructor. Each get
 * returns a new object, and the provider is the factory's only state.
 */
package br.com.miretec.order.details.domain.usecase;

import app.auth3.RemoteConfigService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GetOrderDetailCO2LogoActionUrl_Factory implements Factory<GetOrderDetailCO2LogoActionUrl> {
  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  public GetOrderDetailCO2LogoActionUrl_Factory(
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  @Override
  public GetOrderDetailCO2LogoActionUrl get() {
    // The service is fetched at this point, not when the factory is built, so the provider may
    // supply a different object per call if it is unscoped.
    return newInstance(remoteConfigServiceProvider.get());
  }

  public static GetOrderDetailCO2LogoActionUrl_Factory create(
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    return new GetOrderDetailCO2LogoActionUrl_Factory(remoteConfigServiceProvider);
  }

  public static GetOrderDetailCO2LogoActionUrl newInstance(
      RemoteConfigService remoteConfigService) {
    return new GetOrderDetailCO2LogoActionUrl(remoteConfigService);
  }
}
