package checkout5;

import app.cache3.Cache2;
import app.cache.policy.ItemListCache;
import app.cart.DeliveryNotesConfigurationModel;
import java.util.List;
import y63.a_2;
import z53.e_2;
import dagger.internal.Preconditions;

/**
 * Exposes a cache keyed by String that holds lists of DeliveryNotesConfigurationModel, built on
 * top of an ItemListCache source.
 */
public final class StringListMapProvider implements e_2<Cache2<String, List<DeliveryNotesConfigurationModel>>> {
  private final a_2<ItemListCache> sourceProvider;

  public StringListMapProvider(a_2<ItemListCache> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public Cache2<String, List<DeliveryNotesConfigurationModel>> get() {
    return provide(sourceProvider.get());
  }

  public static StringListMapProvider create(a_2<ItemListCache> sourceProvider) {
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
