package app.factory.payment;

import app.di.monitoring.ErrorReporter;
import y63.a_2;
import z53.e_2;

/**
 * Each get() wraps the provider's current ErrorReporter in a new MerchantErrorReporter; nothing is
 * memoized.
 */
public final class PaymentFactory implements e_2<MerchantErrorReporter> {
  private final a_2<ErrorReporter> kotlinProvider;

  public PaymentFactory(final a_2<ErrorReporter> pProvider) {
    this.kotlinProvider = pProvider;
  }

  public static PaymentFactory create(final a_2<ErrorReporter> pProvider) {
    return new PaymentFactory(pProvider);
  }

  public static MerchantErrorReporter newInstance(final ErrorReporter pErrorReporter) {
    return new MerchantErrorReporter(pErrorReporter);
  }

  @Override
  public MerchantErrorReporter get() {
    return newInstance(kotlinProvider.get());
  }
}
