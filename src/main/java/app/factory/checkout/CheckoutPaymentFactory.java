package app.factory.checkout;

import dalredor.factory.GetOfficeUseCase;
import error.logging.ErrorLogger;
import y63.a_2;
import z53.e_2;

/**
 * Both dependencies are resolved anew on every get(), so each view model gets whatever the
 * providers yield at that time.
 */
public final class CheckoutPaymentFactory implements e_2<OfficeCompanyChooserViewModel> {
  private final a_2<GetOfficeUseCase> provider;

  private final a_2<ErrorLogger> errorLoggerProvider;

  public CheckoutPaymentFactory(final a_2<GetOfficeUseCase> pProvider,
      final a_2<ErrorLogger> pErrorLoggerProvider) {
    this.provider = pProvider;
    this.errorLoggerProvider = pErrorLoggerProvider;
  }

  public static CheckoutPaymentFactory create(final a_2<GetOfficeUseCase> pProvider,
      final a_2<ErrorLogger> pErrorLoggerProvider) {
    return new CheckoutPaymentFactory(pProvider, pErrorLoggerProvider);
  }

  /**
   * The order must stay use case first, then logger, to match the OfficeCompanyChooserViewModel
   * constructor.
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
