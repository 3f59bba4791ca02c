/*
 * Produces TooFarLocationTrigger instances. Each get() resolves the stored TooFarLocationStore
 * provider and hands the store to newInstance, which constructs a fresh trigger.
 */
package app.catalog.item;

import app.injection.feature.TooFarLocationStore;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class OrderItemFactory implements Factory<TooFarLocationTrigger> {
  private final Provider<TooFarLocationStore> kotlinProvider;

  public OrderItemFactory(final Provider<TooFarLocationStore> pProvider) {
    this.kotlinProvider = pProvider;
  }

  public static OrderItemFactory create(final Provider<TooFarLocationStore> pProvider) {
    return new OrderItemFactory(pProvider);
  }

  public static TooFarLocationTrigger newInstance(final TooFarLocationStore pTooFarLocationStore) {
    return new TooFarLocationTrigger(pTooFarLocationStore);
  }

  @Override
  public TooFarLocationTrigger get() {
    // The store is looked up again on each call rather than held, so its lifetime is set by the
    // provider.
    return newInstance(kotlinProvider.get());
  }
}
