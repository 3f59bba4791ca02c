/*
 * Supplies a Cache2 from String keys to lists of DeliveryNotesConfigurationModel. Each get()
 * resolves the ItemListCache and hands it to provide(). The factory stores only the provider, so
 * whether callers share one cache is decided by the module and the ItemListCache it receives.
 */
package checkout5;

import app.cache3.Cache2;
import app.cache.policy.ItemListCache;
import app.cart.DeliveryNotesConfigurationModel;
import java.util.List;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StringListMapProvider implements Factory<Cache2<String, List<DeliveryNotesConfigurationModel>>> {
  private final Provider<ItemListCache> sourceProvider;

  public StringListMapProvider(Provider<ItemListCache> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public Cache2<String, List<DeliveryNotesConfigurationModel>> get() {
    return provide(sourceProvider.get());
  }

  /**
   * Static counterpart of the constructor; nothing is resolved here.
   */
  public static StringListMapProvider create(Provider<ItemListCache> sourceProvider) {
    return new StringListMapProvider(sourceProvider);
  }

  /**
   * The parameter is the ItemListCache itself, despite its name; the cache is built by
   * CheckoutCacheModule.provideListCache and passed through Preconditions.checkNotNullFromProvides.
   */
  public static Cache2<String, List<DeliveryNotesConfigurationModel>> provide(
      ItemListCache sourceProvider) {
    return Preconditions.checkNotNullFromProvides(CheckoutCacheModule.INSTANCE.provideListCache(sourceProvider));
  }
}
