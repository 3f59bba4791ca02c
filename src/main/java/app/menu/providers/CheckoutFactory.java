/*
 * Dagger factory for SocialProfileStatusUseCaseImpl that wraps one SocialProfileService provider.
 * Each get call takes a service from that provider and passes it to newInstance, which builds a
 * fresh use case; the factory stores nothing besides the provider, so every call returns a new
 * instance.
 */
package app.menu.providers;

import social.profile.SocialProfileService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CheckoutFactory implements Factory<SocialProfileStatusUseCaseImpl> {
  private final Provider<SocialProfileService> socialProfileServiceProvider;

  public CheckoutFactory(Provider<SocialProfileService> socialProfileServiceProvider) {
    this.socialProfileServiceProvider = socialProfileServiceProvider;
  }

  public static CheckoutFactory create(
      Provider<SocialProfileService> socialProfileServiceProvider) {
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
