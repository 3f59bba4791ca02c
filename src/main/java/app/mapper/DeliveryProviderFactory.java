/*
 * Supplies LocaleProvider objects, each built from the FlavorConfig that the stored provider
 * returns.
 */
package app.mapper;

import config.flavor.FlavorConfig;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class DeliveryProviderFactory implements Factory<LocaleProvider> {
  private final Provider<FlavorConfig> bundleProvider;

  public DeliveryProviderFactory(Provider<FlavorConfig> bundleProvider) {
    this.bundleProvider = bundleProvider;
  }

  public static DeliveryProviderFactory create(Provider<FlavorConfig> bundleProvider) {
    return new DeliveryProviderFactory(bundleProvider);
  }

  public static LocaleProvider newInstance(FlavorConfig flavorConfig) {
    return new LocaleProvider(flavorConfig);
  }

  @Override
  public LocaleProvider get() {
    // A new LocaleProvider is made on every call, using whatever FlavorConfig the provider hands
    // back at that moment.
    return newInstance(bundleProvider.get());
  }
}
