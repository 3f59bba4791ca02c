/*
 * Wraps an ErrorReporter in a new MerchantErrorReporter on each get(), taking the reporter from
 * the provider stored at construction.
 */
package app.factory.payment;

import app.di.monitoring.ErrorReporter;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class PaymentFactory implements Factory<MerchantErrorReporter> {
  private final Provider<ErrorReporter> kotlinProvider;

  public PaymentFactory(final Provider<ErrorReporter> pProvider) {
    this.kotlinProvider = pProvider;
  }

  public static PaymentFactory create(final Provider<ErrorReporter> pProvider) {
    return new PaymentFactory(pProvider);
  }

  /**
   * Direct construction path for callers that already hold an ErrorReporter; it involves no
   * provider lookup.
   */
  public static MerchantErrorReporter newInstance(final ErrorReporter pErrorReporter) {
    return new MerchantErrorReporter(pErrorReporter);
  }

  @Override
  public MerchantErrorReporter get() {
    return newInstance(kotlinProvider.get());
  }
}
