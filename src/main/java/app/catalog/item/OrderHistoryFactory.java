package app.catalog.item;

import app.injection.feature.MerchantStatusStore;
import y63.a_2;
import z53.e_2;

/**
 * Each get() builds a new NatureFriendlyStatusSaver writing to the MerchantStatusStore the
 * provider yields.
 */
public final class OrderHistoryFactory implements e_2<NatureFriendlyStatusSaver> {
  private final a_2<MerchantStatusStore> kotlinProvider;

  public OrderHistoryFactory(final a_2<MerchantStatusStore> pProvider) {
    this.kotlinProvider = pProvider;
  }

  public static OrderHistoryFactory create(final a_2<MerchantStatusStore> pProvider) {
    return new OrderHistoryFactory(pProvider);
  }

  public static NatureFriendlyStatusSaver newInstance(
      final MerchantStatusStore pMerchantStatusStore) {
    return new NatureFriendlyStatusSaver(pMerchantStatusStore);
  }

  @Override
  public NatureFriendlyStatusSaver get() {
    return newInstance(kotlinProvider.get());
  }
}
