/*
 * Supplies NatureFriendlyTrigger instances. Each get() resolves the one stored MerchantStatusStore
 * provider and passes the result to newInstance, which constructs a new trigger.
 */
package app.catalog.item;

import app.injection.feature.MerchantStatusStore;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class OrderFactory implements Factory<NatureFriendlyTrigger> {
  private final Provider<MerchantStatusStore> kotlinProvider;

  public OrderFactory(final Provider<MerchantStatusStore> pProvider) {
    this.kotlinProvider = pProvider;
  }

  public static OrderFactory create(final Provider<MerchantStatusStore> pProvider) {
    return new OrderFactory(pProvider);
  }

  public static NatureFriendlyTrigger newInstance(final MerchantStatusStore pMerchantStatusStore) {
    return new NatureFriendlyTrigger(pMerchantStatusStore);
  }

  @Override
  public NatureFriendlyTrigger get() {
    // Nothing is cached, so two get() calls yield two distinct triggers.
    return newInstance(kotlinProvider.get());
  }
}
