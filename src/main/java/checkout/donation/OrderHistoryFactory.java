package checkout.donation;

import app.data.source.CheckoutConfig;

import app.donation.DonationRepository;

import y63.a_2;

import z53.e_2;

/**
 * Builds GetDonationConfiguration from the donation repository and checkout config, resolving both
 * providers again on every call.
 */
public final class OrderHistoryFactory implements e_2<GetDonationConfiguration> {
  private final a_2<CheckoutConfig> feedProvider;

  private final a_2<DonationRepository> historyProvider;

  public OrderHistoryFactory(a_2<DonationRepository> historyProvider,
      a_2<CheckoutConfig> feedProvider) {
    this.historyProvider = historyProvider;
    this.feedProvider = feedProvider;
  }

  public static OrderHistoryFactory create(a_2<DonationRepository> historyProvider,
      a_2<CheckoutConfig> feedProvider) {
    return new OrderHistoryFactory(historyProvider, feedProvider);
  }

  /**
   * The repository comes first and the config second, matching the constructor.
   */
  public static GetDonationConfiguration newInstance(DonationRepository donationRepository,
      CheckoutConfig checkoutConfig) {
    return new GetDonationConfiguration(donationRepository, checkoutConfig);
  }

  @Override
  public GetDonationConfiguration get() {
    return newInstance(historyProvider.get(), feedProvider.get());
  }
}
