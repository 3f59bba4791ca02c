/*
 * Supplies DeliveryAnalyticsTracker objects for injection: get() asks the held provider for an
 * AnalyticsTracker and passes it to create(), so each call builds a new tracker.
 */
package app.delivery.analytics;

import analytics11.AnalyticsTracker;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class OneArgFactoryExtra implements Factory<DeliveryAnalyticsTracker> {
  private final Provider<AnalyticsTracker> provider;

  public OneArgFactoryExtra(Provider<AnalyticsTracker> provider) {
    this.provider = provider;
  }

  public static OneArgFactoryExtra of(Provider<AnalyticsTracker> provider) {
    return new OneArgFactoryExtra(provider);
  }

  public static DeliveryAnalyticsTracker create(AnalyticsTracker param) {
    return new DeliveryAnalyticsTracker(param);
  }

  @Override
  public DeliveryAnalyticsTracker get() {
    // The provider is queried on each call, not when the factory is constructed.
    return create(provider.get());
  }
}
