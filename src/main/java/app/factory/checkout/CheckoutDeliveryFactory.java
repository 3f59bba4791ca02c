package app.factory.checkout;

import app.di.cache.PriceMapper;
import dalredor.factory.TaldeRixPoliciesUseCase;
import error.logging.ErrorLogger;
import y63.a_2;
import z53.e_2;

/**
 * Three providers are held and resolved on each get(); the PriceMapper is handed to the view model
 * as its third argument.
 */
public final class CheckoutDeliveryFactory implements e_2<TaldeRixPoliciesViewModel> {
  private final a_2<TaldeRixPoliciesUseCase> provider;

  private final a_2<ErrorLogger> errorLoggerProvider;

  private final a_2<PriceMapper> priceMapperProvider;

  public CheckoutDeliveryFactory(final a_2<TaldeRixPoliciesUseCase> pProvider,
      final a_2<ErrorLogger> pErrorLoggerProvider, final a_2<PriceMapper> pPriceMapperProvider) {
    this.provider = pProvider;
    this.errorLoggerProvider = pErrorLoggerProvider;
    this.priceMapperProvider = pPriceMapperProvider;
  }

  public static CheckoutDeliveryFactory create(final a_2<TaldeRixPoliciesUseCase> pProvider,
      final a_2<ErrorLogger> pErrorLoggerProvider, final a_2<PriceMapper> pPriceMapperProvider) {
    return new CheckoutDeliveryFactory(pProvider, pErrorLoggerProvider, pPriceMapperProvider);
  }

  /**
   * The mapper comes last here; reordering these parameters without changing the constructor call
   * would mismatch types at compile time.
   */
  public static TaldeRixPoliciesViewModel newInstance(
      final TaldeRixPoliciesUseCase pTaldeRixPoliciesUseCase, final ErrorLogger pErrorLoggerFactory,
      final PriceMapper pCorporateLunchMapper) {
    return new TaldeRixPoliciesViewModel(pTaldeRixPoliciesUseCase, pErrorLoggerFactory, pCorporateLunchMapper);
  }

  @Override
  public TaldeRixPoliciesViewModel get() {
    return newInstance(provider.get(), errorLoggerProvider.get(), priceMapperProvider.get());
  }
}
