/*
 * Builds a GetDonationConfiguration from a DonationRepository and a CheckoutConfig, each taken
 * from its own provider. The constructor and create take the repository provider first, and get
 * resolves the two providers in that order before calling newInstance. A new
 * GetDonationConfiguration results from each get.
 */
package checkout.donation;

import app.data.source.CheckoutConfig;

import app.donation.DonationRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class OrderHistoryFactory implements Factory<GetDonationConfiguration> {
  /**
   * The name does not match the type: feedProvider supplies the CheckoutConfig, which is passed
   * second.
   */
  private final Provider<CheckoutConfig> feedProvider;

  /**
   * The name does not match the type: historyProvider supplies the DonationRepository, which is
   * passed first.
   */
  private final Provider<DonationRepository> historyProvider;

  public OrderHistoryFactory(Provider<DonationRepository> historyProvider,
      Provider<CheckoutConfig> feedProvider) {
    this.historyProvider = historyProvider;
    this.feedProvider = feedProvider;
  }

  public static OrderHistoryFactory create(Provider<DonationRepository> historyProvider,
      Provider<CheckoutConfig> feedProvider) {
    return new OrderHistoryFactory(historyProvider, feedProvider);
  }

  public static GetDonationConfiguration newInstance(DonationRepository donationRepository,
      CheckoutConfig checkoutConfig) {
    return new GetDonationConfiguration(donationRepository, checkoutConfig);
  }

  @Override
  public GetDonationConfiguration get() {
    return newInstance(historyProvider.get(), feedProvider.get());
  }
}
