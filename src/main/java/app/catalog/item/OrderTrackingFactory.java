package app.catalog.item;

import app.injection.feature.TooFarLocationStore;
import y63.a_2;
import z53.e_2;

/**
 * Each get() builds a new TooFarLocationSaver writing to the TooFarLocationStore the provider
 * yields.
 */
public final class OrderTrackingFactory implements e_2<TooFarLocationSaver> {
  private final a_2<TooFarLocationStore> kotlinProvider;

  public OrderTrackingFactory(final a_2<TooFarLocationStore> pProvider) {
    this.kotlinProvider = pProvider;
  }

  public static OrderTrackingFactory create(final a_2<TooFarLocationStore> pProvider) {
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
