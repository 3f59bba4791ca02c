/*
 * Supplies BannerAnalytics objects for Dagger from an AnalyticsTracker provider. The constructor
 * and create only store the provider. Each get call fetches a tracker and passes it to
 * newInstance, so every call returns a new BannerAnalytics.
 */
package banner;

import analytics11.AnalyticsTracker;

import dagger.internal.Factory;

public final class SecondaryAuthFactory implements Factory<BannerAnalytics> {
  private final javax.inject.Provider<AnalyticsTracker> analyticsProvider;

  public SecondaryAuthFactory(javax.inject.Provider<AnalyticsTracker> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public BannerAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static SecondaryAuthFactory create(javax.inject.Provider<AnalyticsTracker> analyticsProvider) {
    return new SecondaryAuthFactory(analyticsProvider);
  }

  public static BannerAnalytics newInstance(AnalyticsTracker analytics) {
    return new BannerAnalytics(analytics);
  }
}
