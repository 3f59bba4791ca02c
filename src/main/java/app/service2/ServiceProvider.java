/*
 * Dagger factory that wraps the AnalyticsTracker from its provider in a new AnalyticsService on
 * each get() call. newInstance serves callers that already hold a tracker.
 */
package app.service2;

import analytics11.AnalyticsTracker;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ServiceProvider implements Factory<AnalyticsService> {
  private final Provider<AnalyticsTracker> source;

  public ServiceProvider(Provider<AnalyticsTracker> source) {
    this.source = source;
  }

  @Override
  public AnalyticsService get() {
    return newInstance(source.get());
  }

  public static ServiceProvider create(Provider<AnalyticsTracker> source) {
    return new ServiceProvider(source);
  }

  public static AnalyticsService newInstance(AnalyticsTracker source) {
    return new AnalyticsService(source);
  }
}
