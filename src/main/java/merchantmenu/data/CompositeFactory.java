/*
 * Dagger factory producing a FallbackMerchantMenuHeaderModelDefaultProvider from three
 * dependencies: the card factory, the menu state source and the flavor config. get() asks each
 * provider for an instance in constructor order and builds a new object every time. create and
 * newInstance offer the same two steps to generated code that holds either providers or ready
 * objects.
 */
package merchantmenu.data;

import app.campaign.source.OutOfAreaCardFactory;

import app.providers.screen.MerchantMenuStateSource;

import config.flavor.FlavorConfig;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CompositeFactory implements Factory<FallbackMerchantMenuHeaderModelDefaultProvider> {
  private final Provider<OutOfAreaCardFactory> serviceProvider;

  private final Provider<MerchantMenuStateSource> configProvider;

  private final Provider<FlavorConfig> cacheProvider;

  public CompositeFactory(Provider<OutOfAreaCardFactory> serviceProvider,
      Provider<MerchantMenuStateSource> configProvider, Provider<FlavorConfig> cacheProvider) {
    this.serviceProvider = serviceProvider;
    this.configProvider = configProvider;
    this.cacheProvider = cacheProvider;
  }

  public static CompositeFactory create(Provider<OutOfAreaCardFactory> serviceProvider,
      Provider<MerchantMenuStateSource> configProvider, Provider<FlavorConfig> cacheProvider) {
    return new CompositeFactory(serviceProvider, configProvider, cacheProvider);
  }

  public static FallbackMerchantMenuHeaderModelDefaultProvider newInstance(
      OutOfAreaCardFactory serviceProvider, MerchantMenuStateSource configProvider,
      FlavorConfig cacheProvider) {
    return new FallbackMerchantMenuHeaderModelDefaultProvider(serviceProvider, configProvider, cacheProvider);
  }

  @Override
  public FallbackMerchantMenuHeaderModelDefaultProvider get() {
    // All three values are passed positionally, so the argument order here must follow the
    // constructor's parameter order.
    return newInstance(serviceProvider.get(), configProvider.get(), cacheProvider.get());
  }
}
