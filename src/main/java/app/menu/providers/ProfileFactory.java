package app.menu.providers;

import social.profile.SocialProfileService;

import inject.Provider2;

import app.logging.Factory;

/**
 * Builds a new SetSocialProfileEnabledUseCaseImpl on every get() call, reading the social profile
 * service from its provider each time.
 */
public final class ProfileFactory implements Factory<SetSocialProfileEnabledUseCaseImpl> {
  private final Provider2<SocialProfileService> socialProfileServiceProvider;

  public ProfileFactory(Provider2<SocialProfileService> socialProfileServiceProvider) {
    this.socialProfileServiceProvider = socialProfileServiceProvider;
  }

  public static ProfileFactory create(
      Provider2<SocialProfileService> socialProfileServiceProvider) {
    return new ProfileFactory(socialProfileServiceProvider);
  }

  public static SetSocialProfileEnabledUseCaseImpl newInstance(
      SocialProfileService socialProfileService) {
    return new SetSocialProfileEnabledUseCaseImpl(socialProfileService);
  }

  @Override
  public SetSocialProfileEnabledUseCaseImpl get() {
    return newInstance(socialProfileServiceProvider.get());
  }
}
