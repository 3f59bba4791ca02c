/*
 * Builds UserDataAttributesGateway objects from a UserDataAttributesRepository and UserDataFlags.
 * create stores the two providers, and get resolves them and forwards the values to newInstance.
 * newInstance is the only place that calls the gateway constructor, so a change to that
 * constructor's parameters needs to be mirrored only there and in the provider fields.
 */
package app.factory.checkout2;

import app.userdata3.UserDataAttributesRepository;

import app.handler.UserDataFlags;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CheckoutAddressFactory implements Factory<UserDataAttributesGateway> {
  private final Provider<UserDataAttributesRepository> userDataAttributesRepositoryProvider;

  private final Provider<UserDataFlags> userDataFlagsProvider;

  public CheckoutAddressFactory(
      Provider<UserDataAttributesRepository> userDataAttributesRepositoryProvider,
      Provider<UserDataFlags> userDataFlagsProvider) {
    this.userDataAttributesRepositoryProvider = userDataAttributesRepositoryProvider;
    this.userDataFlagsProvider = userDataFlagsProvider;
  }

  public static CheckoutAddressFactory create(
      Provider<UserDataAttributesRepository> userDataAttributesRepositoryProvider,
      Provider<UserDataFlags> userDataFlagsProvider) {
    return new CheckoutAddressFactory(userDataAttributesRepositoryProvider, userDataFlagsProvider);
  }

  public static UserDataAttributesGateway newInstance(
      UserDataAttributesRepository userDataAttributesRepository, UserDataFlags userDataFlags) {
    return new UserDataAttributesGateway(userDataAttributesRepository, userDataFlags);
  }

  @Override
  public UserDataAttributesGateway get() {
    // The repository is resolved before the flags, and each call yields a new gateway.
    return newInstance(userDataAttributesRepositoryProvider.get(), userDataFlagsProvider.get());
  }
}
