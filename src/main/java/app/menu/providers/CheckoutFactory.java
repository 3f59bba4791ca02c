package app.menu.providers;

import social.profile.SocialProfileService;

import inject.Provider2;

import app.logging.Factory;

/**
 * Builds a new SocialProfileStatusUseCaseImpl on every get() call, reading the social profile
 * service from its provider each time.
 */
public final class CheckoutFactory implements Factory<SocialProfileStatusUseCaseImpl> {
  private final Provider2<SocialProfileService> socialProfileServiceProvider;

  public CheckoutFactory(Provider2<SocialProfileService> socialProfileServiceProvider) {
    this.socialProfileServiceProvider = socialProfileServiceProvider;
  }

  public static CheckoutFactory create(
      Provider2<SocialProfileService> socialProfileServiceProvider) {
    return new CheckoutFactory(socialProfileServiceProvider);
  }

  public static SocialProfileStatusUseCaseImpl newInstance(SocialProfileService socialProfileService
      ) {
    return new SocialProfileStatusUseCaseImpl(socialProfileService);
  }

  @Override
  public SocialProfileStatusUseCaseImpl get() {
    return newInstance(socialProfileServiceProvider.get());
  }
}
