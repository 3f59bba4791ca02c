/*
 * Supplies a Cache2 from String keys to DonationConfigurationModel, built by
 * CheckoutCacheModule.provideRestaurantCache from a SectionCache that is resolved on each get().
 * If the module returns null, checkNotNullFromProvides throws a NullPointerException instead of
 * returning null.
 */
package checkout5;

import app.cache3.Cache2;
import app.cache.policy.SectionCache;
import app.cart.DonationConfigurationModel;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StringResultMapProvider implements Factory<Cache2<String, DonationConfigurationModel>> {
  private final Provider<SectionCache> sourceProvider;

  public StringResultMapProvider(Provider<SectionCache> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public Cache2<String, DonationConfigurationModel> get() {
    return provide(sourceProvider.get());
  }

  public static StringResultMapProvider create(Provider<SectionCache> sourceProvider) {
    return new StringResultMapProvider(sourceProvider);
  }

  /**
   * As in the other cache factories, the parameter holds the resolved SectionCache, not a
   * Provider.
   */
  public static Cache2<String, DonationConfigurationModel> provide(
      SectionCache sourceProvider) {
    return Preconditions.checkNotNullFromProvides(CheckoutCacheModule.INSTANCE.provideRestaurantCache(sourceProvider));
  }
}
