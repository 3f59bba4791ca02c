package app.factories.service;

import app.faster.FasterRemoteConfigService;

import y63.a_2;

import z53.e_2;

/**
 * Builds a RemoteSubscriptionProfileAccessPoint from the injected config service. The provider is
 * kept rather than its value, so each get call reads the provider again.
 */
public final class ServiceFactory implements e_2<RemoteSubscriptionProfileAccessPoint> {
  private final a_2<FasterRemoteConfigService> provider;

  public ServiceFactory(a_2<FasterRemoteConfigService> provider) {
    this.provider = provider;
  }

  public static ServiceFactory create(a_2<FasterRemoteConfigService> provider) {
    return new ServiceFactory(provider);
  }

  public static RemoteSubscriptionProfileAccessPoint newInstance(
      FasterRemoteConfigService remoteConfigService) {
    return new RemoteSubscriptionProfileAccessPoint(remoteConfigService);
  }

  @Override
  public RemoteSubscriptionProfileAccessPoint get() {
    // Every call makes a new instance; nothing here caches it.
    return newInstance(provider.get());
  }
}
