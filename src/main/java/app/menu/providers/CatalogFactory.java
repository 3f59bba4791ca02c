package app.menu.providers;

import social.profile.SocialProfileService;

import inject.Provider2;

import app.logging.Factory;

/**
 * Builds a new CreateSocialAccountUseCaseImpl on every get() call, reading the social profile
 * service from its provider each time.
 */
public final class CatalogFactory implements Factory<CreateSocialAccountUseCaseImpl> {
  private final Provider2<SocialProfileService> socialProfileServiceProvider;

  public CatalogFactory(Provider2<SocialProfileService> socialProfileServiceProvider) {
    this.socialProfileServiceProvider = socialProfileServiceProvider;
  }

  public static CatalogFactory create(
      Provider2<SocialProfileService> socialProfileServiceProvider) {
    return new CatalogFactory(socialProfileServiceProvider);
  }

  public static CreateSocialAccountUseCaseImpl newInstance(SocialProfileService socialProfileService
      ) {
    return new CreateSocialAccountUseCaseImpl(socialProfileService);
  }

  @Override
  public CreateSocialAccountUseCaseImpl get() {
    return newInstance(socialProfileServiceProvider.get());
  }
}
