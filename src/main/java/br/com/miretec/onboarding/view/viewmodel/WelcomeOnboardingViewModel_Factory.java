/*
 * Supplies WelcomeOnboardingViewModel instances as a Dagger Factory and resolves its repository
 * and splash-event providers only when get() runs.
 */
package br.com.miretec.onboarding.view.viewmodel;

import br.com.miretec.core.events.SplashEventsUseCases;
import br.com.miretec.onboarding.business.OnboardingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WelcomeOnboardingViewModel_Factory implements Factory<WelcomeOnboardingViewModel> {
  private final Provider<OnboardingRepository> onboardingRepositoryProvider;

  private final Provider<SplashEventsUseCases> splashEventsUseCasesProvider;

  public WelcomeOnboardingViewModel_Factory(
      Provider<OnboardingRepository> onboardingRepositoryProvider,
      Provider<SplashEventsUseCases> splashEventsUseCasesProvider) {
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
    this.splashEventsUseCasesProvider = splashEventsUseCasesProvider;
  }

  @Override
  public WelcomeOnboardingViewModel get() {
    return new WelcomeOnboardingViewModel(onboardingRepositoryProvider.get(), splashEventsUseCasesProvider.get());
  }

  /**
   * Returns a new factory each time; calls share nothing beyond the providers passed in.
   */
  public static WelcomeOnboardingViewModel_Factory create(
      Provider<OnboardingRepository> onboardingRepositoryProvider,
      Provider<SplashEventsUseCases> splashEventsUseCasesProvider) {
    return new WelcomeOnboardingViewModel_Factory(onboardingRepositoryProvider, splashEventsUseCasesProvider);
  }
}
