package app.analytics.tracking2;

import analytics11.AnalyticsTracker;

import y63.a_2;

import z53.e_2;

/**
 * Supplies AnalyticsEventTracker wrapping the shared AnalyticsTracker.
 */
public final class ConfigFactory implements e_2<AnalyticsEventTracker> {
  private final a_2<AnalyticsTracker> provider;

  public ConfigFactory(a_2<AnalyticsTracker> provider) {
    this.provider = provider;
  }

  public static ConfigFactory create(a_2<AnalyticsTracker> provider) {
    return new ConfigFactory(provider);
  }

  public static AnalyticsEventTracker newInstance(AnalyticsTracker analyticsTracker) {
    return new AnalyticsEventTracker(analyticsTracker);
  }

  @Override
  public AnalyticsEventTracker get() {
    // A new wrapper comes back on every call; whether the tracker is shared depends on the
    // provider.
    return newInstance(provider.get());
  }
}
