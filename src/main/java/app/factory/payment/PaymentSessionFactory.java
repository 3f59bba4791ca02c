/*
 * Produces MerchantAnalytics objects, each built around the AnalyticsTracker that kotlinProvider
 * returns when get() is called.
 */
package app.factory.payment;

import analytics11.AnalyticsTracker;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class PaymentSessionFactory implements Factory<MerchantAnalytics> {
  /**
   * Typed to analytics11.AnalyticsTracker rather than analytics.events.AnalyticsTracker; these are
   * distinct Java types and cannot stand in for each other.
   */
  private final Provider<AnalyticsTracker> kotlinProvider;

  public PaymentSessionFactory(final Provider<AnalyticsTracker> pProvider) {
    this.kotlinProvider = pProvider;
  }

  public static PaymentSessionFactory create(final Provider<AnalyticsTracker> pProvider) {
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
