package app.menu.providers;

import social.profile.SocialProfileService;

import inject.Provider2;

import app.logging.Factory;

/**
 * Builds a new RemoveFollowUserUseCaseImpl on every get() call, reading the social profile service
 * from its provider each time.
 */
public final class PaymentFactory implements Factory<RemoveFollowUserUseCaseImpl> {
  private final Provider2<SocialProfileService> socialProfileServiceProvider;

  public PaymentFactory(Provider2<SocialProfileService> socialProfileServiceProvider) {
    this.socialProfileServiceProvider = socialProfileServiceProvider;
  }

  public static PaymentFactory create(
      Provider2<SocialProfileService> socialProfileServiceProvider) {
    return new PaymentFactory(socialProfileServiceProvider);
  }

  public static RemoveFollowUserUseCaseImpl newInstance(SocialProfileService socialProfileService
      ) {
    return new RemoveFollowUserUseCaseImpl(socialProfileService);
  }

  @Override
  public RemoveFollowUserUseCaseImpl get() {
    return newInstance(socialProfileServiceProvider.get());
  }
}
