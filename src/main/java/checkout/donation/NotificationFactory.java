package checkout.donation;

import app.donation.DonationRepository;

import y63.a_2;

import z53.e_2;

/**
 * Supplies a new ResetDonation backed by the donation repository provider on each get call.
 */
public final class NotificationFactory implements e_2<ResetDonation> {
  private final a_2<DonationRepository> notificationProvider;

  public NotificationFactory(a_2<DonationRepository> notificationProvider) {
    this.notificationProvider = notificationProvider;
  }

  public static NotificationFactory create(a_2<DonationRepository> notificationProvider) {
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
