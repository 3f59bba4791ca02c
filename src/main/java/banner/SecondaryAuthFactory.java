package banner;

import analytics11.AnalyticsTracker;

import z53.e_2;

/**
 * Builds a new BannerAnalytics per get(), reading the AnalyticsTracker provider each time.
 */
public final class SecondaryAuthFactory implements e_2<BannerAnalytics> {
  private final y63.a_2<AnalyticsTracker> analyticsProvider;

  public SecondaryAuthFactory(y63.a_2<AnalyticsTracker> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public BannerAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static SecondaryAuthFactory create(y63.a_2<AnalyticsTracker> analyticsProvider) {
    return new SecondaryAuthFactory(analyticsProvider);
  }

  public static BannerAnalytics newInstance(AnalyticsTracker analytics) {
    return new BannerAnalytics(analytics);
  }
}
