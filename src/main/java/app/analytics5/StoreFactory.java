package app.analytics5;

import analytics11.AnalyticsTracker;

import y63.a_2;

import z53.e_2;

/**
 * Builds a new AnalyticsEventSender per get(), with the tracker taken from the provider at call
 * time.
 */
public final class StoreFactory implements e_2<AnalyticsEventSender> {
  private final a_2<AnalyticsTracker> provider;

  public StoreFactory(a_2<AnalyticsTracker> provider) {
    this.provider = provider;
  }

  public static StoreFactory create(a_2<AnalyticsTracker> provider) {
    return new StoreFactory(provider);
  }

  public static AnalyticsEventSender newInstance(AnalyticsTracker analytics) {
    return new AnalyticsEventSender(analytics);
  }

  /**
   * Tracker is resolved lazily here, so constructing the factory never forces the tracker into
   * existence.
   */
  @Override
  public AnalyticsEventSender get() {
    return newInstance(provider.get());
  }
}
