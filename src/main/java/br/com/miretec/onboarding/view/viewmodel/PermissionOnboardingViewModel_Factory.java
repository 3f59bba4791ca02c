/*
 * Supplies PermissionOnboardingViewModel instances as a Dagger Factory. The three providers are
 * stored at construction and read only when get() is called, which resolves them and passes the
 * results straight to the view model's constructor.
 */
package br.com.miretec.onboarding.view.viewmodel;

import br.com.miretec.core.events.SplashEventsUseCases;
import br.com.miretec.core.featureflag.FeatureFlagService;
import br.com.miretec.onboarding.business.OnboardingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PermissionOnboardingViewModel_Factory implements Factory<PermissionOnboardingViewModel> {
  private final Provider<OnboardingRepository> onboardingRepositoryProvider;

  private final Provider<SplashEventsUseCases> splashEventsUseCasesProvider;

  private final Provider<FeatureFlagService> featureFlagServiceProvider;

  public PermissionOnboardingViewModel_Factory(
      Provider<OnboardingRepository> onboardingRepositoryProvider,
      Provider<SplashEventsUseCases> splashEventsUseCasesProvider,
      Provider<FeatureFlagService> featureFlagServiceProvider) {
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
    this.splashEventsUseCasesProvider = splashEventsUseCasesProvider;
    this.featureFlagServiceProvider = featureFlagServiceProvider;
  }

  @Override
  public PermissionOnboardingViewModel get() {
    return new PermissionOnboardingViewModel(onboardingRepositoryProvider.get(), splashEventsUseCasesProvider.get(), featureFlagServiceProvider.get());
  }

  /**
   * Same as the constructor, with no caching.
   */
  public static PermissionOnboardingViewModel_Factory create(
      Provider<OnboardingRepository> onboardingRepositoryProvider,
      Provider<SplashEventsUseCases> splashEventsUseCasesProvider,
      Provider<FeatureFlagService> featureFlagServiceProvider) {
    return new PermissionOnboardingViewModel_Factory(onboardingRepositoryProvider, splashEventsUseCasesProvider, featureFlagServiceProvider);
  }
}
