/*
 * Dagger factory that builds a new FollowUserUseCaseImpl around the SocialProfileService its
 * provider returns on each get call. create wraps the provider, and newInstance builds the use
 * case straight from a given service. Nothing is cached here, so whether the service is shared
 * depends on the provider passed in.
 */
package app.menu.providers;

import social.profile.SocialProfileService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CartFactory implements Factory<FollowUserUseCaseImpl> {
  private final Provider<SocialProfileService> socialProfileServiceProvider;

  public CartFactory(Provider<SocialProfileService> socialProfileServiceProvider) {
    this.socialProfileServiceProvider = socialProfileServiceProvider;
  }

  public static CartFactory create(
      Provider<SocialProfileService> socialProfileServiceProvider) {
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
