/*
 * Dagger factory for PaymentMethodsTracker. Its only dependency is an AnalyticsTracker, which the
 * provider resolves on each get() before newInstance() constructs the tracker.
 */
package analytics.tracking;

import analytics11.AnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentMethodsTrackerFactory implements Factory<PaymentMethodsTracker> {
  private final Provider<AnalyticsTracker> provider;

  public PaymentMethodsTrackerFactory(Provider<AnalyticsTracker> provider) {
    this.provider = provider;
  }

  public static PaymentMethodsTrackerFactory create(Provider<AnalyticsTracker> provider) {
    return new PaymentMethodsTrackerFactory(provider);
  }

  public static PaymentMethodsTracker newInstance(AnalyticsTracker analyticsTracker) {
    return new PaymentMethodsTracker(analyticsTracker);
  }

  @Override
  public PaymentMethodsTracker get() {
    // A new PaymentMethodsTracker is returned on every call, whether or not the provider hands
    // back the same AnalyticsTracker.
    return newInstance(provider.get());
  }
}
