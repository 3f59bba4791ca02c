package card.bigbanner;

import app.dynamiccontent.DynamicContentConfig;
import factory.Factory;
import provider.Provider2;

public final class SingleArgFactory implements Factory<BigBannerCardFactory> {
  private final Provider2<DynamicContentConfig> provider;

  public SingleArgFactory(final Provider2<DynamicContentConfig> provider) {
    this.provider = provider;
  }

  public static SingleArgFactory create(final Provider2<DynamicContentConfig> provider) {
    return new SingleArgFactory(provider);
  }

  /**
   * Builds directly from a given config, without the provider.
   */
  public static BigBannerCardFactory newInstance(DynamicContentConfig dynamicContentConfigService) {
    return new BigBannerCardFactory(dynamicContentConfigService);
  }

  @Override
  public BigBannerCardFactory get() {
    // A new card factory per call, built from whatever the provider yields at that moment.
    return newInstance(provider.get());
  }
}
