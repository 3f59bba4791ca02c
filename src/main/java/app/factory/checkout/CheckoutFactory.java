package app.factory.checkout;

import analytics.events.AnalyticsTracker;
import dalredor.factory.EmailAccountUseCase;
import error.logging.ErrorLogger;
import br.com.miretec.toolkit.validation.ValidationService;
import y63.a_2;
import z53.e_2;

/**
 * Four providers are held unresolved until get(), so building this factory creates none of the
 * view model's dependencies.
 */
public final class CheckoutFactory implements e_2<OfficeActivationViewModel> {
  private final a_2<ValidationService> provider;

  private final a_2<EmailAccountUseCase> emailAccountUseCaseProvider;

  private final a_2<AnalyticsTracker> analyticsTrackerProvider;

  private final a_2<ErrorLogger> errorLoggerProvider;

  public CheckoutFactory(final a_2<ValidationService> pProvider,
      final a_2<EmailAccountUseCase> pEmailAccountUseCaseProvider,
      final a_2<AnalyticsTracker> pAnalyticsTrackerProvider,
      final a_2<ErrorLogger> pErrorLoggerProvider) {
    this.provider = pProvider;
    this.emailAccountUseCaseProvider = pEmailAccountUseCaseProvider;
    this.analyticsTrackerProvider = pAnalyticsTrackerProvider;
    this.errorLoggerProvider = pErrorLoggerProvider;
  }

  public static CheckoutFactory create(final a_2<ValidationService> pProvider,
      final a_2<EmailAccountUseCase> pEmailAccountUseCaseProvider,
      final a_2<AnalyticsTracker> pAnalyticsTrackerProvider,
      final a_2<ErrorLogger> pErrorLoggerProvider) {
    return new CheckoutFactory(pProvider, pEmailAccountUseCaseProvider, pAnalyticsTrackerProvider, pErrorLoggerProvider);
  }

  /**
   * Parameter names follow the view model's constructor rather than the provider fields; the order
   * must stay validation, email use case, tracker, logger.
   */
  public static OfficeActivationViewModel newInstance(
      final ValidationService pCheckoutInputValidatorFactory,
      final EmailAccountUseCase pOfficeActivationEmailSuccessUseCase,
      final AnalyticsTracker pAnalyticsTracker, final ErrorLogger pErrorLoggerFactory) {
    return new OfficeActivationViewModel(pCheckoutInputValidatorFactory, pOfficeActivationEmailSuccessUseCase, pAnalyticsTracker, pErrorLoggerFactory);
  }

  @Override
  public OfficeActivationViewModel get() {
    // Providers are called left to right in constructor order; if one throws, the later ones are
    // never reached and no view model is made.
    return newInstance(provider.get(), emailAccountUseCaseProvider.get(), analyticsTrackerProvider.get(), errorLoggerProvider.get());
  }
}
