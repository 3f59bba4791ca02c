/*
 * Builds UserTagsGateway objects whose only input is a UserTagsRepository, obtained from a
 * provider when get is called.
 */
package app.factory.checkout2;

import app.userdata3.UserTagsRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CheckoutTotalFactory implements Factory<UserTagsGateway> {
  private final Provider<UserTagsRepository> userTagsRepositoryProvider;

  public CheckoutTotalFactory(Provider<UserTagsRepository> userTagsRepositoryProvider) {
    this.userTagsRepositoryProvider = userTagsRepositoryProvider;
  }

  public static CheckoutTotalFactory create(
      Provider<UserTagsRepository> userTagsRepositoryProvider) {
    return new CheckoutTotalFactory(userTagsRepositoryProvider);
  }

  public static UserTagsGateway newInstance(UserTagsRepository userTagsRepository) {
    return new UserTagsGateway(userTagsRepository);
  }

  @Override
  public UserTagsGateway get() {
    // No instance is kept, so each call constructs a separate gateway around whatever repository
    // the provider currently returns.
    return newInstance(userTagsRepositoryProvider.get());
  }
}
