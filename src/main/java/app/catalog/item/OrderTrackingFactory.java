/*
 * Creates TooFarLocationSaver instances. get() resolves the TooFarLocationStore provider kept from
 * construction and passes the store to newInstance for a fresh saver.
 */
package app.catalog.item;

import app.injection.feature.TooFarLocationStore;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class OrderTrackingFactory implements Factory<TooFarLocationSaver> {
  private final Provider<TooFarLocationStore> kotlinProvider;

  /**
   * Only stores the provider; the store itself is fetched later, once per get() call.
   */
  public OrderTrackingFactory(final Provider<TooFarLocationStore> pProvider) {
    this.kotlinProvider = pProvider;
  }

  public static OrderTrackingFactory create(final Provider<TooFarLocationStore> pProvider) {
    return new OrderTrackingFactory(pProvider);
  }

  public static TooFarLocationSaver newInstance(final TooFarLocationStore pTooFarLocationStore) {
    return new TooFarLocationSaver(pTooFarLocationStore);
  }

  @Override
  public TooFarLocationSaver get() {
    return newInstance(kotlinProvider.get());
  }
}
