/*
 * Builds AnalyticsEventTracker instances for Dagger. Each get() pulls an AnalyticsTracker from the
 * injected Provider and passes it to newInstance, which calls the constructor directly.
 */
package app.analytics.events2;

import analytics11.AnalyticsTracker;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DependencyProviderFactory implements Factory<AnalyticsEventTracker> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public DependencyProviderFactory(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public AnalyticsEventTracker get() {
    // The provider is queried on every call, so whether trackers share one AnalyticsTracker
    // depends on how that provider is scoped.
    return newInstance(analyticsTrackerProvider.get());
  }

  public static DependencyProviderFactory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new DependencyProviderFactory(analyticsTrackerProvider);
  }

  public static AnalyticsEventTracker newInstance(AnalyticsTracker analyticsTracker) {
    return new AnalyticsEventTracker(analyticsTracker);
  }
}
