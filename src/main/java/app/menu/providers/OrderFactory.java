/*
 * Dagger factory that builds a new GetUserProfileUseCaseImpl on every get call from the
 * SocialProfileService its provider supplies. create wraps the provider in a new factory, and
 * newInstance builds the use case from a plain service without any provider.
 */
package app.menu.providers;

import social.profile.SocialProfileService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class OrderFactory implements Factory<GetUserProfileUseCaseImpl> {
  private final Provider<SocialProfileService> socialProfileServiceProvider;

  public OrderFactory(Provider<SocialProfileService> socialProfileServiceProvider) {
    this.socialProfileServiceProvider = socialProfileServiceProvider;
  }

  public static OrderFactory create(
      Provider<SocialProfileService> socialProfileServiceProvider) {
    return new OrderFactory(socialProfileServiceProvider);
  }

  public static GetUserProfileUseCaseImpl newInstance(SocialProfileService socialProfileService) {
    return new GetUserProfileUseCaseImpl(socialProfileService);
  }

  @Override
  public GetUserProfileUseCaseImpl get() {
    return newInstance(socialProfileServiceProvider.get());
  }
}
