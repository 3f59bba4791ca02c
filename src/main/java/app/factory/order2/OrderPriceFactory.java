/*
 * Builds DonationOptionMapper objects from a DonationValueMapper and a DonationInfoMapper, passed
 * to the constructor in that order as source and helper. The factory keeps no state beyond the two
 * providers.
 */
package app.factory.order2;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class OrderPriceFactory implements Factory<DonationOptionMapper> {
  private final Provider<DonationValueMapper> sourceProvider;

  private final Provider<DonationInfoMapper> helperProvider;

  public OrderPriceFactory(Provider<DonationValueMapper> sourceProvider,
      Provider<DonationInfoMapper> helperProvider) {
    this.sourceProvider = sourceProvider;
    this.helperProvider = helperProvider;
  }

  public static OrderPriceFactory create(Provider<DonationValueMapper> sourceProvider,
      Provider<DonationInfoMapper> helperProvider) {
    return new OrderPriceFactory(sourceProvider, helperProvider);
  }

  public static DonationOptionMapper newInstance(DonationValueMapper source,
      DonationInfoMapper helper) {
    return new DonationOptionMapper(source, helper);
  }

  @Override
  public DonationOptionMapper get() {
    // The source is resolved before the helper on each call, and the resulting option mapper is
    // always a new object.
    return newInstance(sourceProvider.get(), helperProvider.get());
  }
}
