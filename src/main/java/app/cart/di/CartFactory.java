package app.cart.di;

import app.core.factory2.CheckoutOnboardingConfigMapper;
import checkout.onboarding.OnboardingConfigDataSource;
import checkout.onboarding.OnboardingDisplayDataSource;
import y63.a_2;
import z53.e_2;

/**
 * Builds a CartManager from onboarding sources. tokenProvider yields the display source and
 * repositoryProvider the config source; field names do not reflect this.
 */
public final class CartFactory implements e_2<CartManager> {
  private final a_2<OnboardingDisplayDataSource> tokenProvider;

  private final a_2<OnboardingConfigDataSource> repositoryProvider;

  private final a_2<CheckoutOnboardingConfigMapper> storeProvider;

  public CartFactory(a_2<OnboardingDisplayDataSource> tokenProvider,
      a_2<OnboardingConfigDataSource> repositoryProvider,
      a_2<CheckoutOnboardingConfigMapper> storeProvider) {
    this.tokenProvider = tokenProvider;
    this.repositoryProvider = repositoryProvider;
    this.storeProvider = storeProvider;
  }

  /**
   * Each call resolves all three providers and returns a new CartManager.
   */
  @Override
  public CartManager get() {
    return newInstance(tokenProvider.get(), repositoryProvider.get(), storeProvider.get());
  }

  public static CartFactory create(a_2<OnboardingDisplayDataSource> tokenProvider,
      a_2<OnboardingConfigDataSource> repositoryProvider,
      a_2<CheckoutOnboardingConfigMapper> storeProvider) {
    return new CartFactory(tokenProvider, repositoryProvider, storeProvider);
  }

  /**
   * Parameter order is display source, config source, mapper, matching the CartManager
   * constructor. Both data source types differ, so a swap is caught by the compiler.
   */
  public static CartManager newInstance(OnboardingDisplayDataSource token,
      OnboardingConfigDataSource repository, CheckoutOnboardingConfigMapper store) {
    return new CartManager(token, repository, store);
  }
}
