/*
 * Builds DonationDetailsMapper objects from a DonationSummaryMapper and a DonationOptionMapper.
 * Whatever the field names suggest, gatewayProvider supplies the summary mapper and
 * repositoryProvider supplies the option mapper.
 */
package app.factory.order2;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class OrderFactory implements Factory<DonationDetailsMapper> {
  private final Provider<DonationSummaryMapper> gatewayProvider;

  private final Provider<DonationOptionMapper> repositoryProvider;

  public OrderFactory(Provider<DonationSummaryMapper> gatewayProvider,
      Provider<DonationOptionMapper> repositoryProvider) {
    this.gatewayProvider = gatewayProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static OrderFactory create(Provider<DonationSummaryMapper> gatewayProvider,
      Provider<DonationOptionMapper> repositoryProvider) {
    return new OrderFactory(gatewayProvider, repositoryProvider);
  }

  public static DonationDetailsMapper newInstance(DonationSummaryMapper gateway,
      DonationOptionMapper repository) {
    return new DonationDetailsMapper(gateway, repository);
  }

  @Override
  public DonationDetailsMapper get() {
    // The summary mapper is resolved before the option mapper, and a new details mapper is built
    // on each call.
    return newInstance(gatewayProvider.get(), repositoryProvider.get());
  }
}
