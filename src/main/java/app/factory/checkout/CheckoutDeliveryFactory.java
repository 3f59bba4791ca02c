/*
 * Assembles TaldeRixPoliciesViewModel instances from three dependencies: a
 * TaldeRixPoliciesUseCase, an ErrorLogger and a PriceMapper. The constructor and create() only
 * store the providers. Each get() resolves all three and passes them, in that order, to
 * newInstance, which constructs a new view model.
 */
package app.factory.checkout;

import app.di.cache.PriceMapper;
import dalredor.factory.TaldeRixPoliciesUseCase;
import error.logging.ErrorLogger;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class CheckoutDeliveryFactory implements Factory<TaldeRixPoliciesViewModel> {
  /**
   * Supplies the TaldeRixPoliciesUseCase, which becomes the first view model constructor argument.
   */
  private final Provider<TaldeRixPoliciesUseCase> provider;

  private final Provider<ErrorLogger> errorLoggerProvider;

  private final Provider<PriceMapper> priceMapperProvider;

  public CheckoutDeliveryFactory(final Provider<TaldeRixPoliciesUseCase> pProvider,
      final Provider<ErrorLogger> pErrorLoggerProvider, final Provider<PriceMapper> pPriceMapperProvider) {
    this.provider = pProvider;
    this.errorLoggerProvider = pErrorLoggerProvider;
    this.priceMapperProvider = pPriceMapperProvider;
  }

  public static CheckoutDeliveryFactory create(final Provider<TaldeRixPoliciesUseCase> pProvider,
      final Provider<ErrorLogger> pErrorLoggerProvider, final Provider<PriceMapper> pPriceMapperProvider) {
    return new CheckoutDeliveryFactory(pProvider, pErrorLoggerProvider, pPriceMapperProvider);
  }

  /**
   * Arguments go positionally to the view model constructor, use case then logger then mapper. All
   * three types differ, so a reordering there fails to compile here.
   */
  public static TaldeRixPoliciesViewModel newInstance(
      final TaldeRixPoliciesUseCase pTaldeRixPoliciesUseCase, final ErrorLogger pErrorLoggerFactory,
      final PriceMapper pCorporateLunchMapper) {
    return new TaldeRixPoliciesViewModel(pTaldeRixPoliciesUseCase, pErrorLoggerFactory, pCorporateLunchMapper);
  }

  @Override
  public TaldeRixPoliciesViewModel get() {
    // Providers are resolved left to right, and no view model is reused between calls.
    return newInstance(provider.get(), errorLoggerProvider.get(), priceMapperProvider.get());
  }
}
