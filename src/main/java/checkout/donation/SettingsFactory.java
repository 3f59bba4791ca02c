/*
 * Builds a CheckDonationAvailability around a DonationRepository and returns a new instance on
 * each get. newInstance accepts an existing repository directly.
 */
package checkout.donation;

import app.donation.DonationRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SettingsFactory implements Factory<CheckDonationAvailability> {
  /**
   * Despite its name, this supplies the DonationRepository that CheckDonationAvailability
   * receives.
   */
  private final Provider<DonationRepository> settingsProvider;

  public SettingsFactory(Provider<DonationRepository> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  public static SettingsFactory create(Provider<DonationRepository> settingsProvider) {
    return new SettingsFactory(settingsProvider);
  }

  public static CheckDonationAvailability newInstance(DonationRepository donationRepository) {
    return new CheckDonationAvailability(donationRepository);
  }

  @Override
  public CheckDonationAvailability get() {
    return newInstance(settingsProvider.get());
  }
}
