package app.catalog.item;

import app.injection.feature.MerchantStatusStore;
import y63.a_2;
import z53.e_2;

/**
 * Each get() builds a new NatureFriendlyStatusFetcher reading from the MerchantStatusStore the
 * provider yields.
 */
public final class OrderSummaryFactory implements e_2<NatureFriendlyStatusFetcher> {
  private final a_2<MerchantStatusStore> kotlinProvider;

  public OrderSummaryFactory(final a_2<MerchantStatusStore> pProvider) {
    this.kotlinProvider = pProvider;
  }

  public static OrderSummaryFactory create(final a_2<MerchantStatusStore> pProvider) {
    return new OrderSummaryFactory(pProvider);
  }

  public static NatureFriendlyStatusFetcher newInstance(
      final MerchantStatusStore pMerchantStatusStore) {
    return new NatureFriendlyStatusFetcher(pMerchantStatusStore);
  }

  @Override
  public NatureFriendlyStatusFetcher get() {
    return newInstance(kotlinProvider.get());
  }
}
