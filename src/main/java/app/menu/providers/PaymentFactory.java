/*
 * Dagger factory for RemoveFollowUserUseCaseImpl around a SocialProfileService provider. get
 * fetches the service from the provider each time and hands it to newInstance, which constructs a
 * new use case; create only wraps the provider, and no built instance is kept between calls.
 */
package app.menu.providers;

import social.profile.SocialProfileService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PaymentFactory implements Factory<RemoveFollowUserUseCaseImpl> {
  private final Provider<SocialProfileService> socialProfileServiceProvider;

  public PaymentFactory(Provider<SocialProfileService> socialProfileServiceProvider) {
    this.socialProfileServiceProvider = socialProfileServiceProvider;
  }

  public static PaymentFactory create(
      Provider<SocialProfileService> socialProfileServiceProvider) {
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
