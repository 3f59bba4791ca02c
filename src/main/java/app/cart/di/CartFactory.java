/*
 * Builds a CartManager from three dependencies: an onboarding display data source, an onboarding
 * config data source and a checkout onboarding config mapper. get() resolves each provider at call
 * time and hands the results to newInstance, which callers already holding the three instances can
 * also call directly.
 */
package app.cart.di;

import app.core.factory2.CheckoutOnboardingConfigMapper;
import checkout.onboarding.OnboardingConfigDataSource;
import checkout.onboarding.OnboardingDisplayDataSource;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class CartFactory implements Factory<CartManager> {
  private final Provider<OnboardingDisplayDataSource> tokenProvider;

  private final Provider<OnboardingConfigDataSource> repositoryProvider;

  private final Provider<CheckoutOnboardingConfigMapper> storeProvider;

  public CartFactory(Provider<OnboardingDisplayDataSource> tokenProvider,
      Provider<OnboardingConfigDataSource> repositoryProvider,
      Provider<CheckoutOnboardingConfigMapper> storeProvider) {
    this.tokenProvider = tokenProvider;
    this.repositoryProvider = repositoryProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public CartManager get() {
    // Providers are read in field order on every call, so each get() yields a new CartManager
    // built from whatever the providers return at that moment.
    return newInstance(tokenProvider.get(), repositoryProvider.get(), storeProvider.get());
  }

  public static CartFactory create(Provider<OnboardingDisplayDataSource> tokenProvider,
      Provider<OnboardingConfigDataSource> repositoryProvider,
      Provider<CheckoutOnboardingConfigMapper> storeProvider) {
    return new CartFactory(tokenProvider, repositoryProvider, storeProvider);
  }

  /**
   * Arguments reach the constructor by position, so token, repository and store must stay in this
   * order.
   */
  public static CartManager newInstance(OnboardingDisplayDataSource token,
      OnboardingConfigDataSource repository, CheckoutOnboardingConfigMapper store) {
    return new CartManager(token, repository, store);
  }
}
