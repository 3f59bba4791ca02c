/*
 * Builds UserClubGateway objects, pairing a UserClubRepository with UserDataFlags. The
 * dependencies arrive as providers through create or the constructor and are resolved only when
 * get runs, so nothing is obtained when the factory is built.
 */
package app.factory.checkout2;

import app.userdata3.UserClubRepository;

import app.handler.UserDataFlags;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CheckoutDeliveryFactory implements Factory<UserClubGateway> {
  private final Provider<UserClubRepository> userClubRepositoryProvider;

  private final Provider<UserDataFlags> userDataFlagsProvider;

  public CheckoutDeliveryFactory(Provider<UserClubRepository> userClubRepositoryProvider,
      Provider<UserDataFlags> userDataFlagsProvider) {
    this.userClubRepositoryProvider = userClubRepositoryProvider;
    this.userDataFlagsProvider = userDataFlagsProvider;
  }

  public static CheckoutDeliveryFactory create(
      Provider<UserClubRepository> userClubRepositoryProvider,
      Provider<UserDataFlags> userDataFlagsProvider) {
    return new CheckoutDeliveryFactory(userClubRepositoryProvider, userDataFlagsProvider);
  }

  public static UserClubGateway newInstance(UserClubRepository userClubRepository,
      UserDataFlags userDataFlags) {
    return new UserClubGateway(userClubRepository, userDataFlags);
  }

  @Override
  public UserClubGateway get() {
    // Each call returns a fresh gateway; whether the repository or flags are shared between
    // gateways is decided by their providers, not here.
    return newInstance(userClubRepositoryProvider.get(), userDataFlagsProvider.get());
  }
}
