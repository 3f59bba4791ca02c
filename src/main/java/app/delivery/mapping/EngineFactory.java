/*
 * Supplies DeliveryMethodHeaderMapper. The factory keeps one provider for a StringResolver and one
 * for a DeliveryMethodRemoteConfigService. Each get() fetches one of each and hands them to
 * newInstance, which calls the mapper's constructor with them.
 */
package app.delivery.mapping;

import app.delivery.help.DeliveryMethodRemoteConfigService;

import app.ui.StringResolver;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class EngineFactory implements Factory<DeliveryMethodHeaderMapper> {
  private final Provider<StringResolver> stringResolverProvider;

  private final Provider<DeliveryMethodRemoteConfigService> remoteConfigServiceProvider;

  public EngineFactory(Provider<StringResolver> stringResolverProvider,
      Provider<DeliveryMethodRemoteConfigService> remoteConfigServiceProvider) {
    this.stringResolverProvider = stringResolverProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  public static EngineFactory create(Provider<StringResolver> stringResolverProvider,
      Provider<DeliveryMethodRemoteConfigService> remoteConfigServiceProvider) {
    return new EngineFactory(stringResolverProvider, remoteConfigServiceProvider);
  }

  public static DeliveryMethodHeaderMapper newInstance(StringResolver stringResolver,
      DeliveryMethodRemoteConfigService remoteConfigService) {
    return new DeliveryMethodHeaderMapper(stringResolver, remoteConfigService);
  }

  @Override
  public DeliveryMethodHeaderMapper get() {
    // Resolves the string resolver before the config service, matching the constructor's parameter
    // order. This class keeps no instance, so each call constructs a new mapper.
    return newInstance(stringResolverProvider.get(), remoteConfigServiceProvider.get());
  }
}
