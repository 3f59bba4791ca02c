/*
 * Builds ChooseFavoriteFoodsViewModel instances for Dagger from one OnboardingRepository provider.
 * Each get() call constructs a new view model and reads the repository at that moment, not when
 * the factory is built.
 */
package br.com.miretec.onboarding.view.viewmodel;

import br.com.miretec.onboarding.business.OnboardingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseFavoriteFoodsViewModel_Factory implements Factory<ChooseFavoriteFoodsViewModel> {
  private final Provider<OnboardingRepository> onboardingRepositoryProvider;

  public ChooseFavoriteFoodsViewModel_Factory(
      Provider<OnboardingRepository> onboardingRepositoryProvider) {
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
  }

  @Override
  public ChooseFavoriteFoodsViewModel get() {
    return new ChooseFavoriteFoodsViewModel(onboardingRepositoryProvider.get());
  }

  /**
   * Wraps the constructor and returns a new factory on each call.
   */
  public static ChooseFavoriteFoodsViewModel_Factory create(
      Provider<OnboardingRepository> onboardingRepositoryProvider) {
    return new ChooseFavoriteFoodsViewModel_Factory(onboardingRepositoryProvider);
  }
}
