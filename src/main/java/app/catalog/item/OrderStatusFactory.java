package app.catalog.item;

import app.injection.feature.TooFarLocationStore;
import y63.a_2;
import z53.e_2;

/**
 * Each get() builds a new TooFarLocationChecker over the TooFarLocationStore the provider yields.
 */
public final class OrderStatusFactory implements e_2<TooFarLocationChecker> {
  private final a_2<TooFarLocationStore> kotlinProvider;

  public OrderStatusFactory(final a_2<TooFarLocationStore> pProvider) {
    this.kotlinProvider = pProvider;
  }

  public static OrderStatusFactory create(final a_2<TooFarLocationStore> pProvider) {
    return new OrderStatusFactory(pProvider);
  }

  public static TooFarLocationChecker newInstance(final TooFarLocationStore pTooFarLocationStore) {
    return new TooFarLocationChecker(pTooFarLocationStore);
  }

  @Override
  public TooFarLocationChecker get() {
    return newInstance(kotlinProvider.get());
  }
}
