package app.injection.feature;

import app.catalog.data.MerchantStatusCacheBase;
import y63.a_2;
import z53.e_2;

/**
 * Builds a new NatureFriendlyStatusCache on every get(), layered over the provided merchant status
 * cache.
 */
public final class ServiceProviderFactory implements e_2<NatureFriendlyStatusCache> {
  private final a_2<MerchantStatusCacheBase> provider;

  public ServiceProviderFactory(a_2<MerchantStatusCacheBase> provider) {
    this.provider = provider;
  }

  public static ServiceProviderFactory create(a_2<MerchantStatusCacheBase> provider) {
    return new ServiceProviderFactory(provider);
  }

  public static NatureFriendlyStatusCache newInstance(MerchantStatusCacheBase merchantCache) {
    return new NatureFriendlyStatusCache(merchantCache);
  }

  @Override
  public NatureFriendlyStatusCache get() {
    // Whether caches share state depends on the base provider's scope, since it is queried each
    // call.
    return newInstance(provider.get());
  }
}
