/*
 * Creates a CheckoutConfigurationErrorReporter around an ErrorLogger taken from a provider. Each
 * call to get() resolves the logger and builds a new reporter.
 */
package checkout.errors;

import error.logging.ErrorLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationServiceFactory implements Factory<CheckoutConfigurationErrorReporter> {
  /**
   * Read anew on each get(); no logger is stored in the factory.
   */
  private final Provider<ErrorLogger> source;

  public NotificationServiceFactory(Provider<ErrorLogger> source) {
    this.source = source;
  }

  public static NotificationServiceFactory create(Provider<ErrorLogger> source) {
    return new NotificationServiceFactory(source);
  }

  public static CheckoutConfigurationErrorReporter provide(ErrorLogger errorLogger) {
    // The result comes from a constructor and so is never null, which is why no Preconditions
    // check wraps it.
    return new CheckoutConfigurationErrorReporter(errorLogger);
  }

  @Override
  public CheckoutConfigurationErrorReporter get() {
    return provide(this.source.get());
  }
}
