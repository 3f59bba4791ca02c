/*
 * Dagger factory that produces a new SetSocialProfileEnabledUseCaseImpl on each get call. The only
 * state is the SocialProfileService provider; get reads it and passes the service to newInstance,
 * which callers may also use directly with a service in hand, while create just wraps a provider.
 */
package app.menu.providers;

import social.profile.SocialProfileService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ProfileFactory implements Factory<SetSocialProfileEnabledUseCaseImpl> {
  private final Provider<SocialProfileService> socialProfileServiceProvider;

  public ProfileFactory(Provider<SocialProfileService> socialProfileServiceProvider) {
    this.socialProfileServiceProvider = socialProfileServiceProvider;
  }

  public static ProfileFactory create(
      Provider<SocialProfileService> socialProfileServiceProvider) {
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
