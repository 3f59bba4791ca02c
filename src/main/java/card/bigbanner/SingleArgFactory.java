/*
 * Builds BigBannerCardFactory objects from a single DynamicContentConfig provider: create wraps
 * the provider, and each get call reads it afresh and hands the value to newInstance, so every
 * call yields a new BigBannerCardFactory.
 */
package card.bigbanner;

import app.dynamiccontent.DynamicContentConfig;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SingleArgFactory implements Factory<BigBannerCardFactory> {
  private final Provider<DynamicContentConfig> provider;

  public SingleArgFactory(final Provider<DynamicContentConfig> provider) {
    this.provider = provider;
  }

  public static SingleArgFactory create(final Provider<DynamicContentConfig> provider) {
    return new SingleArgFactory(provider);
  }

  public static BigBannerCardFactory newInstance(DynamicContentConfig dynamicContentConfigService) {
    return new BigBannerCardFactory(dynamicContentConfigService);
  }

  @Override
  public BigBannerCardFactory get() {
    return newInstance(provider.get());
  }
}
