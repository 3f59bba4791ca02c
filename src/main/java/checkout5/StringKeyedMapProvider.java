/*
 * Supplies a Cache2 from String keys to CheckoutProcessorConfiguration, built by
 * CheckoutCacheModule.provideItemCache from an ItemCache. Each get() resolves the ItemCache and
 * passes it to provide(). A null cache from the module is rejected by checkNotNullFromProvides.
 */
package checkout5;

import app.cache3.Cache2;
import app.cache.policy.ItemCache;
import app.cart.CheckoutProcessorConfiguration;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StringKeyedMapProvider implements Factory<Cache2<String, CheckoutProcessorConfiguration>> {
  private final Provider<ItemCache> sourceProvider;

  public StringKeyedMapProvider(Provider<ItemCache> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public Cache2<String, CheckoutProcessorConfiguration> get() {
    return provide(sourceProvider.get());
  }

  public static StringKeyedMapProvider create(Provider<ItemCache> sourceProvider) {
    return new StringKeyedMapProvider(sourceProvider);
  }

  /**
   * Despite its name, the parameter is the resolved ItemCache, not a Provider.
   */
  public static Cache2<String, CheckoutProcessorConfiguration> provide(
      ItemCache sourceProvider) {
    return Preconditions.checkNotNullFromProvides(CheckoutCacheModule.INSTANCE.provideItemCache(sourceProvider));
  }
}
