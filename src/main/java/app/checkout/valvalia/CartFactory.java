/*
 * Builds GetTipScreenContentUseCase objects. Each get() resolves the CheckoutConfig provider and
 * then the GetTipDynamicContentConfig provider, and hands both to newInstance, which calls the
 * two-argument constructor in that order.
 */
package app.checkout.valvalia;

import app.data.source.CheckoutConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CartFactory implements Factory<GetTipScreenContentUseCase> {
  private final Provider<CheckoutConfig> configProvider;

  /**
   * Supplies the GetTipDynamicContentConfig, the second constructor argument.
   */
  private final Provider<GetTipDynamicContentConfig> cartRepositoryProvider;

  public CartFactory(Provider<CheckoutConfig> configProvider,
      Provider<GetTipDynamicContentConfig> cartRepositoryProvider) {
    this.configProvider = configProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
  }

  public static CartFactory create(Provider<CheckoutConfig> configProvider,
      Provider<GetTipDynamicContentConfig> cartRepositoryProvider) {
    return new CartFactory(configProvider, cartRepositoryProvider);
  }

  public static GetTipScreenContentUseCase newInstance(CheckoutConfig configProvider,
      GetTipDynamicContentConfig cartRepositoryProvider) {
    return new GetTipScreenContentUseCase(configProvider, cartRepositoryProvider);
  }

  /**
   * Nothing is kept between calls, so each call returns a new use case.
   */
  @Override
  public GetTipScreenContentUseCase get() {
    return newInstance(configProvider.get(), cartRepositoryProvider.get());
  }
}
