/*
 * Builds UserPreferencesGateway objects around one UserPreferencesRepository. create and the
 * constructor keep the provider, while newInstance takes a ready repository for callers that
 * already hold one.
 */
package app.factory.checkout2;

import app.userdata3.UserPreferencesRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CheckoutSummaryFactory implements Factory<UserPreferencesGateway> {
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public CheckoutSummaryFactory(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
  }

  public static CheckoutSummaryFactory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    return new CheckoutSummaryFactory(userPreferencesRepositoryProvider);
  }

  public static UserPreferencesGateway newInstance(
      UserPreferencesRepository userPreferencesRepository) {
    return new UserPreferencesGateway(userPreferencesRepository);
  }

  @Override
  public UserPreferencesGateway get() {
    // Pulls the repository from its provider on every call and wraps it in a newly constructed
    // gateway.
    return newInstance(userPreferencesRepositoryProvider.get());
  }
}
