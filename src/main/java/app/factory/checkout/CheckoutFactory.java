/*
 * Builds OfficeActivationViewModel instances from four dependencies: a ValidationService, an
 * EmailAccountUseCase, an AnalyticsTracker and an ErrorLogger. Their providers are kept from
 * construction. Each provider is resolved once per get() call, left to right, before newInstance
 * constructs the view model. No instance is cached, so repeated get() calls yield separate view
 * models.
 */
package app.factory.checkout;

import analytics.events.AnalyticsTracker;
import dalredor.factory.EmailAccountUseCase;
import error.logging.ErrorLogger;
import br.com.miretec.toolkit.validation.ValidationService;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class CheckoutFactory implements Factory<OfficeActivationViewModel> {
  /**
   * Supplies the ValidationService, passed first to the view model.
   */
  private final Provider<ValidationService> provider;

  private final Provider<EmailAccountUseCase> emailAccountUseCaseProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<ErrorLogger> errorLoggerProvider;

  public CheckoutFactory(final Provider<ValidationService> pProvider,
      final Provider<EmailAccountUseCase> pEmailAccountUseCaseProvider,
      final Provider<AnalyticsTracker> pAnalyticsTrackerProvider,
      final Provider<ErrorLogger> pErrorLoggerProvider) {
    this.provider = pProvider;
    this.emailAccountUseCaseProvider = pEmailAccountUseCaseProvider;
    this.analyticsTrackerProvider = pAnalyticsTrackerProvider;
    this.errorLoggerProvider = pErrorLoggerProvider;
  }

  public static CheckoutFactory create(final Provider<ValidationService> pProvider,
      final Provider<EmailAccountUseCase> pEmailAccountUseCaseProvider,
      final Provider<AnalyticsTracker> pAnalyticsTrackerProvider,
      final Provider<ErrorLogger> pErrorLoggerProvider) {
    return new CheckoutFactory(pProvider, pEmailAccountUseCaseProvider, pAnalyticsTrackerProvider, pErrorLoggerProvider);
  }

  /**
   * Each parameter has a distinct type. A reordering of the view model constructor therefore shows
   * up here as a compile error rather than a silent swap of arguments.
   */
  public static OfficeActivationViewModel newInstance(
      final ValidationService pCheckoutInputValidatorFactory,
      final EmailAccountUseCase pOfficeActivationEmailSuccessUseCase,
      final AnalyticsTracker pAnalyticsTracker, final ErrorLogger pErrorLoggerFactory) {
    return new OfficeActivationViewModel(pCheckoutInputValidatorFactory, pOfficeActivationEmailSuccessUseCase, pAnalyticsTracker, pErrorLoggerFactory);
  }

  @Override
  public OfficeActivationViewModel get() {
    // Argument order matches newInstance exactly: validation, email use case, tracker, logger.
    return newInstance(provider.get(), emailAccountUseCaseProvider.get(), analyticsTrackerProvider.get(), errorLoggerProvider.get());
  }
}
