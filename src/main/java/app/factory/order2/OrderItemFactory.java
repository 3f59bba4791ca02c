/*
 * Builds DonationInfoMapper objects, each wrapping a DonationValueMapper taken from
 * sourceProvider.
 */
package app.factory.order2;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class OrderItemFactory implements Factory<DonationInfoMapper> {
  private final Provider<DonationValueMapper> sourceProvider;

  public OrderItemFactory(Provider<DonationValueMapper> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  public static OrderItemFactory create(Provider<DonationValueMapper> sourceProvider) {
    return new OrderItemFactory(sourceProvider);
  }

  public static DonationInfoMapper newInstance(DonationValueMapper source) {
    return new DonationInfoMapper(source);
  }

  @Override
  public DonationInfoMapper get() {
    // Resolves the value mapper on each call, and the info mapper itself is always newly
    // constructed, so no two calls return the same object.
    return newInstance(sourceProvider.get());
  }
}
