package app.order.status;

import app.userdata.UserDataRepository;
import y63.a_2;
import z53.e_2;

public final class StatusItemFactory implements e_2<ClubSelvoNorMapper> {
  private final a_2<UserDataRepository.UserClubSource> ownerProvider;

  public StatusItemFactory(a_2<UserDataRepository.UserClubSource> ownerProvider) {
    this.ownerProvider = ownerProvider;
  }

  public static StatusItemFactory create(
      a_2<UserDataRepository.UserClubSource> ownerProvider) {
    return new StatusItemFactory(ownerProvider);
  }

  /**
   * Static path for callers that already hold a club source.
   */
  public static ClubSelvoNorMapper newInstance(UserDataRepository.UserClubSource clubUserData) {
    return new ClubSelvoNorMapper(clubUserData);
  }

  @Override
  public ClubSelvoNorMapper get() {
    // The club source is resolved on each get, so every mapper sees whatever instance the provider
    // hands out.
    return newInstance(ownerProvider.get());
  }
}
