/*
 * Builds AddPaymentTracker instances for Dagger. create() wraps an AnalyticsTracker provider, and
 * get() resolves that provider and forwards the tracker to newInstance().
 */
package analytics.tracking;

import analytics11.AnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddPaymentTrackerFactory implements Factory<AddPaymentTracker> {
  private final Provider<AnalyticsTracker> provider;

  public AddPaymentTrackerFactory(Provider<AnalyticsTracker> provider) {
    this.provider = provider;
  }

  public static AddPaymentTrackerFactory create(Provider<AnalyticsTracker> provider) {
    return new AddPaymentTrackerFactory(provider);
  }

  public static AddPaymentTracker newInstance(AnalyticsTracker analyticsTracker) {
    return new AddPaymentTracker(analyticsTracker);
  }

  @Override
  public AddPaymentTracker get() {
    // Each get() makes a fresh AddPaymentTracker, because no instance is stored on this factory.
    return newInstance(provider.get());
  }
}
