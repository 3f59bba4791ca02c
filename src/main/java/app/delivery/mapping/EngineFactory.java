package app.delivery.mapping;

import app.delivery.help.DeliveryMethodRemoteConfigService;

import app.ui.StringResolver;

import y63.a_2;

import z53.e_2;

/**
 * Builds a DeliveryMethodHeaderMapper from a StringResolver and a
 * DeliveryMethodRemoteConfigService.
 */
public final class EngineFactory implements e_2<DeliveryMethodHeaderMapper> {
  private final a_2<StringResolver> stringResolverProvider;

  private final a_2<DeliveryMethodRemoteConfigService> remoteConfigServiceProvider;

  public EngineFactory(a_2<StringResolver> stringResolverProvider,
      a_2<DeliveryMethodRemoteConfigService> remoteConfigServiceProvider) {
    this.stringResolverProvider = stringResolverProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  public static EngineFactory create(a_2<StringResolver> stringResolverProvider,
      a_2<DeliveryMethodRemoteConfigService> remoteConfigServiceProvider) {
    return new EngineFactory(stringResolverProvider, remoteConfigServiceProvider);
  }

  public static DeliveryMethodHeaderMapper newInstance(StringResolver stringResolver,
      DeliveryMethodRemoteConfigService remoteConfigService) {
    return new DeliveryMethodHeaderMapper(stringResolver, remoteConfigService);
  }

  @Override
  public DeliveryMethodHeaderMapper get() {
    // Both dependencies are fetched on every call, resolver first, matching the constructor order,
    // and a new mapper is built each time.
    return newInstance(stringResolverProvider.get(), remoteConfigServiceProvider.get());
  }
}
