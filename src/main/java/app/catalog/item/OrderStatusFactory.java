/*
 * Builds TooFarLocationChecker objects. Each one is constructed around the TooFarLocationStore
 * that kotlinProvider yields when get() runs, and a new checker results from every call.
 */
package app.catalog.item;

import app.injection.feature.TooFarLocationStore;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class OrderStatusFactory implements Factory<TooFarLocationChecker> {
  private final Provider<TooFarLocationStore> kotlinProvider;

  public OrderStatusFactory(final Provider<TooFarLocationStore> pProvider) {
    this.kotlinProvider = pProvider;
  }

  public static OrderStatusFactory create(final Provider<TooFarLocationStore> pProvider) {
    return new OrderStatusFactory(pProvider);
  }

  /**
   * Direct construction path for callers that already have a TooFarLocationStore and need no
   * provider lookup.
   */
  public static TooFarLocationChecker newInstance(final TooFarLocationStore pTooFarLocationStore) {
    return new TooFarLocationChecker(pTooFarLocationStore);
  }

  @Override
  public TooFarLocationChecker get() {
    return newInstance(kotlinProvider.get());
  }
}
