/*
 * Creates NatureFriendlyStatusSaver objects, each wrapping the MerchantStatusStore that
 * kotlinProvider returns at the moment get() is called.
 */
package app.catalog.item;

import app.injection.feature.MerchantStatusStore;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class OrderHistoryFactory implements Factory<NatureFriendlyStatusSaver> {
  private final Provider<MerchantStatusStore> kotlinProvider;

  public OrderHistoryFactory(final Provider<MerchantStatusStore> pProvider) {
    this.kotlinProvider = pProvider;
  }

  public static OrderHistoryFactory create(final Provider<MerchantStatusStore> pProvider) {
    return new OrderHistoryFactory(pProvider);
  }

  /**
   * Lets a caller that already holds a MerchantStatusStore build a saver without going through a
   * provider.
   */
  public static NatureFriendlyStatusSaver newInstance(
      final MerchantStatusStore pMerchantStatusStore) {
    return new NatureFriendlyStatusSaver(pMerchantStatusStore);
  }

  @Override
  public NatureFriendlyStatusSaver get() {
    return newInstance(kotlinProvider.get());
  }
}
