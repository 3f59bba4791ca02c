/*
 * Dagger factory for ClubSelvoNorMapper, built from the UserDataRepository.UserClubSource that the
 * stored provider yields. get fetches that source and passes it to newInstance.
 */
package app.order.status;

import app.userdata.UserDataRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class StatusItemFactory implements Factory<ClubSelvoNorMapper> {
  private final Provider<UserDataRepository.UserClubSource> ownerProvider;

  public StatusItemFactory(Provider<UserDataRepository.UserClubSource> ownerProvider) {
    this.ownerProvider = ownerProvider;
  }

  public static StatusItemFactory create(
      Provider<UserDataRepository.UserClubSource> ownerProvider) {
    return new StatusItemFactory(ownerProvider);
  }

  public static ClubSelvoNorMapper newInstance(UserDataRepository.UserClubSource clubUserData) {
    return new ClubSelvoNorMapper(clubUserData);
  }

  @Override
  public ClubSelvoNorMapper get() {
    // A fresh mapper is created on each call, since this factory keeps no instance of its own.
    return newInstance(ownerProvider.get());
  }
}
