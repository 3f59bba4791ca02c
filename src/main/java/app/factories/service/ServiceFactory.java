/*
 * Makes RemoteSubscriptionProfileAccessPoint objects from a FasterRemoteConfigService, wired like
 * RepositoryFactory: create stores the provider, get resolves it, and newInstance calls the
 * constructor.
 */
package app.factories.service;

import app.faster.FasterRemoteConfigService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ServiceFactory implements Factory<RemoteSubscriptionProfileAccessPoint> {
  private final Provider<FasterRemoteConfigService> provider;

  public ServiceFactory(Provider<FasterRemoteConfigService> provider) {
    this.provider = provider;
  }

  public static ServiceFactory create(Provider<FasterRemoteConfigService> provider) {
    return new ServiceFactory(provider);
  }

  public static RemoteSubscriptionProfileAccessPoint newInstance(
      FasterRemoteConfigService remoteConfigService) {
    return new RemoteSubscriptionProfileAccessPoint(remoteConfigService);
  }

  @Override
  public RemoteSubscriptionProfileAccessPoint get() {
    // A new access point is made on each call, and the service is requested from the provider
    // again every time.
    return newInstance(provider.get());
  }
}
