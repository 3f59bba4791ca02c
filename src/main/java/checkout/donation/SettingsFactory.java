package checkout.donation;

import app.donation.DonationRepository;

import y63.a_2;

import z53.e_2;

/**
 * Supplies a new CheckDonationAvailability backed by the donation repository on every get call.
 */
public final class SettingsFactory implements e_2<CheckDonationAvailability> {
  private final a_2<DonationRepository> settingsProvider;

  public SettingsFactory(a_2<DonationRepository> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  public static SettingsFactory create(a_2<DonationRepository> settingsProvider) {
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
