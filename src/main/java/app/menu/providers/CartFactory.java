package app.menu.providers;

import social.profile.SocialProfileService;

import inject.Provider2;

import app.logging.Factory;

/**
 * Builds a new FollowUserUseCaseImpl on every get() call, reading the social profile service from
 * its provider each time.
 */
public final class CartFactory implements Factory<FollowUserUseCaseImpl> {
  private final Provider2<SocialProfileService> socialProfileServiceProvider;

  public CartFactory(Provider2<SocialProfileService> socialProfileServiceProvider) {
    this.socialProfileServiceProvider = socialProfileServiceProvider;
  }

  public static CartFactory create(
      Provider2<SocialProfileService> socialProfileServiceProvider) {
    return new CartFactory(socialProfileServiceProvider);
  }

  public static FollowUserUseCaseImpl newInstance(SocialProfileService socialProfileService) {
    return new FollowUserUseCaseImpl(socialProfileService);
  }

  @Override
  public FollowUserUseCaseImpl get() {
    return newInstance(socialProfileServiceProvider.get());
  }
}
