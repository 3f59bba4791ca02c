/*
 * Builds a DonationServiceDataSource from a DonationAPI and a DonationCampaignMapper. The
 * providers are captured once, and each get() resolves both afresh and constructs a new data
 * source through newInstance, which callers can also use directly with values they already hold.
 */
package donation;

import br.com.miretec.donation.api.DonationAPI;

import app.feature.common.DonationCampaignMapper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DonationRepositoryFactory implements Factory<DonationServiceDataSource> {
  /**
   * Supplies the DonationAPI passed first to the data source.
   */
  private final Provider<DonationAPI> donationApiProvider;

  /**
   * Supplies the DonationCampaignMapper passed second to the data source.
   */
  private final Provider<DonationCampaignMapper> repositoryProvider;

  public DonationRepositoryFactory(Provider<DonationAPI> donationApiProvider,
      Provider<DonationCampaignMapper> repositoryProvider) {
    this.donationApiProvider = donationApiProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static DonationRepositoryFactory create(Provider<DonationAPI> donationApiProvider,
      Provider<DonationCampaignMapper> repositoryProvider) {
    return new DonationRepositoryFactory(donationApiProvider, repositoryProvider);
  }

  public static DonationServiceDataSource newInstance(DonationAPI donationApi,
      DonationCampaignMapper repository) {
    return new DonationServiceDataSource(donationApi, repository);
  }

  @Override
  public DonationServiceDataSource get() {
    // The API is resolved before the mapper, so a throwing API provider stops the mapper from ever
    // being requested.
    return newInstance(donationApiProvider.get(), repositoryProvider.get());
  }
}
