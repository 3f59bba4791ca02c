/*
 * Dagger factory for CreateSocialAccountUseCaseImpl, built around a SocialProfileService. get asks
 * the provider for a service on every call and builds a new use case from it through newInstance,
 * which callers can also use directly with a service they already hold; create just wraps a
 * provider in a new factory.
 */
package app.menu.providers;

import social.profile.SocialProfileService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CatalogFactory implements Factory<CreateSocialAccountUseCaseImpl> {
  private final Provider<SocialProfileService> socialProfileServiceProvider;

  public CatalogFactory(Provider<SocialProfileService> socialProfileServiceProvider) {
    this.socialProfileServiceProvider = socialProfileServiceProvider;
  }

  public static CatalogFactory create(
      Provider<SocialProfileService> socialProfileServiceProvider) {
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
