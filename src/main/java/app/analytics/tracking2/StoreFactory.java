/*
 * Produces NatureFriendlyTracker instances over an AnalyticsTracker, wired the same way
 * ConfigFactory wires AnalyticsEventTracker: get resolves the stored provider and passes the
 * result to newInstance.
 */
package app.analytics.tracking2;

import analytics11.AnalyticsTracker;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class StoreFactory implements Factory<NatureFriendlyTracker> {
  private final Provider<AnalyticsTracker> provider;

  public StoreFactory(Provider<AnalyticsTracker> provider) {
    this.provider = provider;
  }

  public static StoreFactory create(Provider<AnalyticsTracker> provider) {
    return new StoreFactory(provider);
  }

  public static NatureFriendlyTracker newInstance(AnalyticsTracker analyticsTracker) {
    return new NatureFriendlyTracker(analyticsTracker);
  }

  @Override
  public NatureFriendlyTracker get() {
    // A new tracker object is made on each call; the AnalyticsTracker inside is whatever the
    // provider returns at that moment.
    return newInstance(provider.get());
  }
}
