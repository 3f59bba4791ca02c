/*
 * Dagger factory that builds an AuthFlowNavigator from an OtpProvider and an ErrorLogger,
 * resolving both providers on each get call and passing them to newInstance in that order.
 */
package app.wiring;

import app.merchant.inject.OtpProvider;
import error.logging.ErrorLogger;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PairProviderFactory implements Factory<AuthFlowNavigator> {
  private final Provider<OtpProvider> configProvider;

  private final Provider<ErrorLogger> loggerProvider;

  public PairProviderFactory(Provider<OtpProvider> configProvider,
      Provider<ErrorLogger> loggerProvider) {
    this.configProvider = configProvider;
    this.loggerProvider = loggerProvider;
  }

  public static PairProviderFactory create(Provider<OtpProvider> configProvider,
      Provider<ErrorLogger> loggerProvider) {
    return new PairProviderFactory(configProvider, loggerProvider);
  }

  public static AuthFlowNavigator newInstance(OtpProvider configProvider, ErrorLogger loggerProvider) {
    return new AuthFlowNavigator(configProvider, loggerProvider);
  }

  @Override
  public AuthFlowNavigator get() {
    // configProvider is asked before loggerProvider; if it throws, the logger is never requested
    // and no navigator is built.
    return newInstance(this.configProvider.get(), this.loggerProvider.get());
  }
}
