/*
 * Supplies NatureFriendlyStatusCache objects: get resolves a MerchantStatusCacheBase from the
 * stored provider, and newInstance wraps it in a new NatureFriendlyStatusCache. The factory holds
 * no state besides the provider, so separate get calls return separate instances that may share
 * one base cache.
 */
package app.injection.feature;

import app.catalog.data.MerchantStatusCacheBase;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ServiceProviderFactory implements Factory<NatureFriendlyStatusCache> {
  private final Provider<MerchantStatusCacheBase> provider;

  public ServiceProviderFactory(Provider<MerchantStatusCacheBase> provider) {
    this.provider = provider;
  }

  public static ServiceProviderFactory create(Provider<MerchantStatusCacheBase> provider) {
    return new ServiceProviderFactory(provider);
  }

  public static NatureFriendlyStatusCache newInstance(MerchantStatusCacheBase merchantCache) {
    return new NatureFriendlyStatusCache(merchantCache);
  }

  @Override
  public NatureFriendlyStatusCache get() {
    return newInstance(provider.get());
  }
}
