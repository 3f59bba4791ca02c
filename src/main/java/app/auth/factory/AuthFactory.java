/*
 * Builds CartQuantityAnalytics for Dagger from an AnalyticsTracker provider. create and the
 * constructor only store the provider. Each get call then fetches a tracker and passes it to
 * newInstance, so every call yields a new CartQuantityAnalytics.
 */
package app.auth.factory;

import analytics11.AnalyticsTracker;

import dagger.internal.Factory;

public final class AuthFactory implements Factory<CartQuantityAnalytics> {
  private final javax.inject.Provider<AnalyticsTracker> analyticsProvider;

  public AuthFactory(javax.inject.Provider<AnalyticsTracker> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CartQuantityAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static AuthFactory create(javax.inject.Provider<AnalyticsTracker> analyticsProvider) {
    return new AuthFactory(analyticsProvider);
  }

  public static CartQuantityAnalytics newInstance(AnalyticsTracker analytics) {
    return new CartQuantityAnalytics(analytics);
  }
}
