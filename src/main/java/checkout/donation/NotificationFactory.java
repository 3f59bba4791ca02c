/*
 * Builds a ResetDonation around a DonationRepository and creates a new ResetDonation on every get
 * call. newInstance accepts an existing repository when no provider is involved.
 */
package checkout.donation;

import app.donation.DonationRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class NotificationFactory implements Factory<ResetDonation> {
  /**
   * Despite its name, this supplies the DonationRepository that ResetDonation receives.
   */
  private final Provider<DonationRepository> notificationProvider;

  public NotificationFactory(Provider<DonationRepository> notificationProvider) {
    this.notificationProvider = notificationProvider;
  }

  public static NotificationFactory create(Provider<DonationRepository> notificationProvider) {
    return new NotificationFactory(notificationProvider);
  }

  public static ResetDonation newInstance(DonationRepository donationRepository) {
    return new ResetDonation(donationRepository);
  }

  @Override
  public ResetDonation get() {
    return newInstance(notificationProvider.get());
  }
}
