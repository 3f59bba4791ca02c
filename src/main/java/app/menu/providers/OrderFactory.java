package app.menu.providers;

import social.profile.SocialProfileService;

import inject.Provider2;

import app.logging.Factory;

/**
 * Builds a new GetUserProfileUseCaseImpl on every get() call, reading the social profile service
 * from its provider each time.
 */
public final class OrderFactory implements Factory<GetUserProfileUseCaseImpl> {
  private final Provider2<SocialProfileService> socialProfileServiceProvider;

  public OrderFactory(Provider2<SocialProfileService> socialProfileServiceProvider) {
    this.socialProfileServiceProvider = socialProfileServiceProvider;
  }

  public static OrderFactory create(
      Provider2<SocialProfileService> socialProfileServiceProvider) {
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
