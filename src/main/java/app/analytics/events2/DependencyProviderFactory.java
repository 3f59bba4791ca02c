package app.analytics.events2;

import analytics11.AnalyticsTracker;
import app.logging.Factory;
import inject.Provider2;

/**
 * Creates a fresh AnalyticsEventTracker on every get(), wrapping the tracker taken from the
 * provider at that moment.
 */
public final class DependencyProviderFactory implements Factory<AnalyticsEventTracker> {
  private final Provider2<AnalyticsTracker> analyticsTrackerProvider;

  public DependencyProviderFactory(Provider2<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public AnalyticsEventTracker get() {
    return newInstance(analyticsTrackerProvider.get());
  }

  public static DependencyProviderFactory create(
      Provider2<AnalyticsTracker> analyticsTrackerProvider) {
    return new DependencyProviderFactory(analyticsTrackerProvider);
  }

  /**
   * Static entry point for building the tracker wrapper without a provider.
   */
  public static AnalyticsEventTracker newInstance(AnalyticsTracker analyticsTracker) {
    return new AnalyticsEventTracker(analyticsTracker);
  }
}
