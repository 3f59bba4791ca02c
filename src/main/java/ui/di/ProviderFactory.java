/*
 * Assembles DonationLabels from a StringResolver and a FlavorConfig that come from two providers.
 * create mirrors the constructor. get resolves the StringResolver before the FlavorConfig and
 * passes both to newInstance, which can also be called directly with ready values.
 */
package ui.di;

import app.ui.StringResolver;

import config.flavor.FlavorConfig;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a new DonationLabels on every get call; nothing here caches the result between calls.
 */
public final class ProviderFactory implements Factory<DonationLabels> {
  /**
   * secondProvider holds the FlavorConfig, which becomes the second argument of DonationLabels.
   */
  private final Provider<FlavorConfig> secondProvider;

  /**
   * firstProvider holds the StringResolver, which becomes the first argument of DonationLabels.
   */
  private final Provider<StringResolver> firstProvider;

  public ProviderFactory(Provider<StringResolver> firstProvider,
      Provider<FlavorConfig> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  public static ProviderFactory create(Provider<StringResolver> firstProvider,
      Provider<FlavorConfig> secondProvider) {
    return new ProviderFactory(firstProvider, secondProvider);
  }

  public static DonationLabels newInstance(StringResolver stringResolver, FlavorConfig flavorConfig) {
    return new DonationLabels(stringResolver, flavorConfig);
  }

  @Override
  public DonationLabels get() {
    return newInstance(firstProvider.get(), secondProvider.get());
  }
}
