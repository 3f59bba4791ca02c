package app.catalog.item;

import app.injection.feature.TooFarLocationStore;
import y63.a_2;
import z53.e_2;

/**
 * Each get() builds a new TooFarLocationTrigger; state is shared with the checker and saver only
 * through the provider's store.
 */
public final class OrderItemFactory implements e_2<TooFarLocationTrigger> {
  private final a_2<TooFarLocationStore> kotlinProvider;

  public OrderItemFactory(final a_2<TooFarLocationStore> pProvider) {
    this.kotlinProvider = pProvider;
  }

  public static OrderItemFactory create(final a_2<TooFarLocationStore> pProvider) {
    return new OrderItemFactory(pProvider);
  }

  public static TooFarLocationTrigger newInstance(final TooFarLocationStore pTooFarLocationStore) {
    return new TooFarLocationTrigger(pTooFarLocationStore);
  }

  @Override
  public TooFarLocationTrigger get() {
    return newInstance(kotlinProvider.get());
  }
}
