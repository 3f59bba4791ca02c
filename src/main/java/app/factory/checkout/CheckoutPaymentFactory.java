/*
 * Supplies OfficeCompanyChooserViewModel instances built from a GetOfficeUseCase and an
 * ErrorLogger. get() resolves both stored providers, use case first, and newInstance passes them
 * to the constructor, creating a new view model per call.
 */
package app.factory.checkout;

import dalredor.factory.GetOfficeUseCase;
import error.logging.ErrorLogger;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class CheckoutPaymentFactory implements Factory<OfficeCompanyChooserViewModel> {
  /**
   * Provides the GetOfficeUseCase, given to the view model as its first argument.
   */
  private final Provider<GetOfficeUseCase> provider;

  private final Provider<ErrorLogger> errorLoggerProvider;

  public CheckoutPaymentFactory(final Provider<GetOfficeUseCase> pProvider,
      final Provider<ErrorLogger> pErrorLoggerProvider) {
    this.provider = pProvider;
    this.errorLoggerProvider = pErrorLoggerProvider;
  }

  public static CheckoutPaymentFactory create(final Provider<GetOfficeUseCase> pProvider,
      final Provider<ErrorLogger> pErrorLoggerProvider) {
    return new CheckoutPaymentFactory(pProvider, pErrorLoggerProvider);
  }

  /**
   * Callers already holding both dependencies can use this and skip the providers entirely.
   */
  public static OfficeCompanyChooserViewModel newInstance(
      final GetOfficeUseCase pOfficeCompanyChooserUseCase, final ErrorLogger pErrorLoggerFactory) {
    return new OfficeCompanyChooserViewModel(pOfficeCompanyChooserUseCase, pErrorLoggerFactory);
  }

  @Override
  public OfficeCompanyChooserViewModel get() {
    return newInstance(provider.get(), errorLoggerProvider.get());
  }
}
