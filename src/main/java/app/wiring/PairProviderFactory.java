package app.wiring;

import app.merchant.inject.OtpProvider;
import error.logging.ErrorLogger;
import di.factory.Factory;
import di.provider.Provider2;

/**
 * Factory for AuthFlowNavigator from an OtpProvider and an ErrorLogger. Both are resolved again on
 * every get() call.
 */
public final class PairProviderFactory implements Factory<AuthFlowNavigator> {
  private final Provider2<OtpProvider> configProvider;

  private final Provider2<ErrorLogger> loggerProvider;

  public PairProviderFactory(Provider2<OtpProvider> configProvider,
      Provider2<ErrorLogger> loggerProvider) {
    this.configProvider = configProvider;
    this.loggerProvider = loggerProvider;
  }

  public static PairProviderFactory create(Provider2<OtpProvider> configProvider,
      Provider2<ErrorLogger> loggerProvider) {
    return new PairProviderFactory(configProvider, loggerProvider);
  }

  /**
   * The argument order is OTP provider first, then logger, matching the AuthFlowNavigator
   * constructor.
   */
  public static AuthFlowNavigator newInstance(OtpProvider configProvider, ErrorLogger loggerProvider) {
    return new AuthFlowNavigator(configProvider, loggerProvider);
  }

  @Override
  public AuthFlowNavigator get() {
    return newInstance(this.configProvider.get(), this.loggerProvider.get());
  }
}
