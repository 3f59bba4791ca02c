/*
 * Dagger factory that turns an AnalyticsTracker into an ActionTracker, either from a provider
 * through get() or directly through newInstance().
 */
package analytics.tracking;

import analytics11.AnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActionTrackerFactory implements Factory<ActionTracker> {
  private final Provider<AnalyticsTracker> provider;

  public ActionTrackerFactory(Provider<AnalyticsTracker> provider) {
    this.provider = provider;
  }

  public static ActionTrackerFactory create(Provider<AnalyticsTracker> provider) {
    return new ActionTrackerFactory(provider);
  }

  public static ActionTracker newInstance(AnalyticsTracker analyticsTracker) {
    return new ActionTracker(analyticsTracker);
  }

  @Override
  public ActionTracker get() {
    // Nothing is cached, so every call builds a new ActionTracker around whatever the provider
    // returns at that moment.
    return newInstance(provider.get());
  }
}
