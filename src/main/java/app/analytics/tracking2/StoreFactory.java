package app.analytics.tracking2;

import analytics11.AnalyticsTracker;

import y63.a_2;

import z53.e_2;

/**
 * Supplies NatureFriendlyTracker over the same AnalyticsTracker type.
 */
public final class StoreFactory implements e_2<NatureFriendlyTracker> {
  private final a_2<AnalyticsTracker> provider;

  public StoreFactory(a_2<AnalyticsTracker> provider) {
    this.provider = provider;
  }

  public static StoreFactory create(a_2<AnalyticsTracker> provider) {
    return new StoreFactory(provider);
  }

  public static NatureFriendlyTracker newInstance(AnalyticsTracker analyticsTracker) {
    return new NatureFriendlyTracker(analyticsTracker);
  }

  @Override
  public NatureFriendlyTracker get() {
    // Each get builds a new tracker, and the provider is asked again each time.
    return newInstance(provider.get());
  }
}
