package app.mapper;

import config.flavor.FlavorConfig;

import inject.Provider2;
import inject.internal.Factory;

/**
 * Builds a new locale provider per call from the flavor config the provider supplies.
 */
public final class DeliveryProviderFactory implements Factory<LocaleProvider> {
  private final Provider2<FlavorConfig> bundleProvider;

  public DeliveryProviderFactory(Provider2<FlavorConfig> bundleProvider) {
    this.bundleProvider = bundleProvider;
  }

  public static DeliveryProviderFactory create(Provider2<FlavorConfig> bundleProvider) {
    return new DeliveryProviderFactory(bundleProvider);
  }

  public static LocaleProvider newInstance(FlavorConfig flavorConfig) {
    return new LocaleProvider(flavorConfig);
  }

  @Override
  public LocaleProvider get() {
    // Config is fetched from the provider each time, never cached.
    return newInstance(bundleProvider.get());
  }
}
