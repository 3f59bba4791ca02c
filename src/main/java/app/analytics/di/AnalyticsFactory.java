package app.analytics.di;

import analytics11.AnalyticsTracker;
import y63.a_2;
import z53.e_2;

/**
 * Builds FasterPixAnalytics around one AnalyticsTracker source. Every get() gives a new wrapper.
 */
public final class AnalyticsFactory implements e_2<FasterPixAnalytics> {
  private final a_2<AnalyticsTracker> trackerProvider;

  public AnalyticsFactory(a_2<AnalyticsTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  public static AnalyticsFactory create(a_2<AnalyticsTracker> trackerProvider) {
    return new AnalyticsFactory(trackerProvider);
  }

  public static FasterPixAnalytics newInstance(AnalyticsTracker tracker) {
    return new FasterPixAnalytics(tracker);
  }

  @Override
  public FasterPixAnalytics get() {
    return newInstance(trackerProvider.get());
  }
}
