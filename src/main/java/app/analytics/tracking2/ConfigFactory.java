/*
 * Produces AnalyticsEventTracker instances that take an AnalyticsTracker; create keeps the tracker
 * provider, and get resolves it and builds through newInstance.
 */
package app.analytics.tracking2;

import analytics11.AnalyticsTracker;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ConfigFactory implements Factory<AnalyticsEventTracker> {
  private final Provider<AnalyticsTracker> provider;

  public ConfigFactory(Provider<AnalyticsTracker> provider) {
    this.provider = provider;
  }

  public static ConfigFactory create(Provider<AnalyticsTracker> provider) {
    return new ConfigFactory(provider);
  }

  /**
   * Lets code that already holds an AnalyticsTracker build the tracker directly, without going
   * through a provider.
   */
  public static AnalyticsEventTracker newInstance(AnalyticsTracker analyticsTracker) {
    return new AnalyticsEventTracker(analyticsTracker);
  }

  @Override
  public AnalyticsEventTracker get() {
    return newInstance(provider.get());
  }
}
