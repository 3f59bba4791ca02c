/*
 * Builds TooFarLocationCache instances for injection: get reads one MerchantFlagCacheBase from the
 * provider and passes it to newInstance, which calls the constructor. Every call creates a new
 * TooFarLocationCache around whatever base cache the provider returns.
 */
package app.injection.feature;

import app.catalog.data.MerchantFlagCacheBase;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class GatewayFactory implements Factory<TooFarLocationCache> {
  private final Provider<MerchantFlagCacheBase> provider;

  public GatewayFactory(Provider<MerchantFlagCacheBase> provider) {
    this.provider = provider;
  }

  public static GatewayFactory create(Provider<MerchantFlagCacheBase> provider) {
    return new GatewayFactory(provider);
  }

  public static TooFarLocationCache newInstance(MerchantFlagCacheBase merchantFlagCache) {
    return new TooFarLocationCache(merchantFlagCache);
  }

  @Override
  public TooFarLocationCache get() {
    return newInstance(provider.get());
  }
}
