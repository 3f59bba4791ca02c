/*
 * Returns a new NatureFriendlyStatusFetcher from each get(). It is built by newInstance from the
 * MerchantStatusStore that the stored provider supplies at that moment.
 */
package app.catalog.item;

import app.injection.feature.MerchantStatusStore;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class OrderSummaryFactory implements Factory<NatureFriendlyStatusFetcher> {
  private final Provider<MerchantStatusStore> kotlinProvider;

  public OrderSummaryFactory(final Provider<MerchantStatusStore> pProvider) {
    this.kotlinProvider = pProvider;
  }

  public static OrderSummaryFactory create(final Provider<MerchantStatusStore> pProvider) {
    return new OrderSummaryFactory(pProvider);
  }

  /**
   * Usable on its own when a MerchantStatusStore is already at hand, skipping the provider
   * entirely.
   */
  public static NatureFriendlyStatusFetcher newInstance(
      final MerchantStatusStore pMerchantStatusStore) {
    return new NatureFriendlyStatusFetcher(pMerchantStatusStore);
  }

  @Override
  public NatureFriendlyStatusFetcher get() {
    return newInstance(kotlinProvider.get());
  }
}
