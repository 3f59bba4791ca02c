package app.catalog.item;

import app.injection.feature.MerchantStatusStore;
import y63.a_2;
import z53.e_2;

/**
 * Each get() builds a new NatureFriendlyTrigger; it sees the same store as the fetcher and saver
 * only if the provider hands out one store.
 */
public final class OrderFactory implements e_2<NatureFriendlyTrigger> {
  private final a_2<MerchantStatusStore> kotlinProvider;

  public OrderFactory(final a_2<MerchantStatusStore> pProvider) {
    this.kotlinProvider = pProvider;
  }

  public static OrderFactory create(final a_2<MerchantStatusStore> pProvider) {
    return new OrderFactory(pProvider);
  }

  public static NatureFriendlyTrigger newInstance(final MerchantStatusStore pMerchantStatusStore) {
    return new NatureFriendlyTrigger(pMerchantStatusStore);
  }

  @Override
  public NatureFriendlyTrigger get() {
    return newInstance(kotlinProvider.get());
  }
}
