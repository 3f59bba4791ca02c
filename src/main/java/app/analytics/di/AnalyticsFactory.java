/*
 * Dagger factory that builds a FasterPixAnalytics around an AnalyticsTracker: get() pulls the
 * tracker from the held provider and hands it to newInstance, which calls the constructor, so
 * every get() yields a new object.
 */
package app.analytics.di;

import analytics11.AnalyticsTracker;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class AnalyticsFactory implements Factory<FasterPixAnalytics> {
  private final Provider<AnalyticsTracker> trackerProvider;

  public AnalyticsFactory(Provider<AnalyticsTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  public static AnalyticsFactory create(Provider<AnalyticsTracker> trackerProvider) {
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
