package app.injection.feature;

import app.catalog.data.MerchantFlagCacheBase;
import y63.a_2;
import z53.e_2;

/**
 * Builds a new TooFarLocationCache on every get(), layered over the provided merchant flag cache.
 */
public final class GatewayFactory implements e_2<TooFarLocationCache> {
  private final a_2<MerchantFlagCacheBase> provider;

  public GatewayFactory(a_2<MerchantFlagCacheBase> provider) {
    this.provider = provider;
  }

  public static GatewayFactory create(a_2<MerchantFlagCacheBase> provider) {
    return new GatewayFactory(provider);
  }

  public static TooFarLocationCache newInstance(MerchantFlagCacheBase merchantFlagCache) {
    return new TooFarLocationCache(merchantFlagCache);
  }

  @Override
  public TooFarLocationCache get() {
    // The base cache provider is queried each call; its scope decides sharing.
    return newInstance(provider.get());
  }
}
