package app.factory.payment;

import analytics11.AnalyticsTracker;
import y63.a_2;
import z53.e_2;

/**
 * Each get() wraps the provider's current AnalyticsTracker in a new MerchantAnalytics; nothing is
 * memoized.
 */
public final class PaymentSessionFactory implements e_2<MerchantAnalytics> {
  private final a_2<AnalyticsTracker> kotlinProvider;

  public PaymentSessionFactory(final a_2<AnalyticsTracker> pProvider) {
    this.kotlinProvider = pProvider;
  }

  public static PaymentSessionFactory create(final a_2<AnalyticsTracker> pProvider) {
    return new PaymentSessionFactory(pProvider);
  }

  public static MerchantAnalytics newInstance(final AnalyticsTracker pAnalyticsTracker) {
    return new MerchantAnalytics(pAnalyticsTracker);
  }

  @Override
  public MerchantAnalytics get() {
    return newInstance(kotlinProvider.get());
  }
}
