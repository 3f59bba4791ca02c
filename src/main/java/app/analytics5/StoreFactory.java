/*
 * Builds an AnalyticsEventSender around an AnalyticsTracker. get() asks the stored provider for a
 * tracker and hands it to newInstance, which constructs a new sender on each call. Callers that
 * already hold a tracker can call newInstance directly.
 */
package app.analytics5;

import analytics11.AnalyticsTracker;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class StoreFactory implements Factory<AnalyticsEventSender> {
  private final Provider<AnalyticsTracker> provider;

  public StoreFactory(Provider<AnalyticsTracker> provider) {
    this.provider = provider;
  }

  public static StoreFactory create(Provider<AnalyticsTracker> provider) {
    return new StoreFactory(provider);
  }

  public static AnalyticsEventSender newInstance(AnalyticsTracker analytics) {
    return new AnalyticsEventSender(analytics);
  }

  @Override
  public AnalyticsEventSender get() {
    return newInstance(provider.get());
  }
}
