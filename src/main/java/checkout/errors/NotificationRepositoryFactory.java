/*
 * Creates a CheckoutProcessorErrorReporter around an ErrorLogger taken from a provider. Each get()
 * resolves the logger and builds a new reporter.
 */
package checkout.errors;

import error.logging.ErrorLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationRepositoryFactory implements Factory<CheckoutProcessorErrorReporter> {
  /**
   * Queried on every get(); the factory never keeps the logger itself.
   */
  private final Provider<ErrorLogger> source;

  public NotificationRepositoryFactory(Provider<ErrorLogger> source) {
    this.source = source;
  }

  public static NotificationRepositoryFactory create(Provider<ErrorLogger> source) {
    return new NotificationRepositoryFactory(source);
  }

  public static CheckoutProcessorErrorReporter provide(ErrorLogger errorLogger) {
    // A constructor call never yields null, so no Preconditions check is applied to the reporter.
    return new CheckoutProcessorErrorReporter(errorLogger);
  }

  @Override
  public CheckoutProcessorErrorReporter get() {
    return provide(this.source.get());
  }
}
