package ui.di;

import app.ui.StringResolver;

import config.flavor.FlavorConfig;

import y63.a_2;

import z53.e_2;

/**
 * Builds a new DonationLabels on every get call; nothing here caches the result between calls.
 */
public final class ProviderFactory implements e_2<DonationLabels> {
  private final a_2<FlavorConfig> secondProvider;

  private final a_2<StringResolver> firstProvider;

  public ProviderFactory(a_2<StringResolver> firstProvider,
      a_2<FlavorConfig> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  public static ProviderFactory create(a_2<StringResolver> firstProvider,
      a_2<FlavorConfig> secondProvider) {
    return new ProviderFactory(firstProvider, secondProvider);
  }

  public static DonationLabels newInstance(StringResolver stringResolver, FlavorConfig flavorConfig) {
    return new DonationLabels(stringResolver, flavorConfig);
  }

  @Override
  public DonationLabels get() {
    // Both providers are resolved at call time, so each view model sees whatever instances they
    // supply then.
    return newInstance(firstProvider.get(), secondProvider.get());
  }
}
