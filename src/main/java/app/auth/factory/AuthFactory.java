package app.auth.factory;

import analytics11.AnalyticsTracker;

import z53.e_2;

/**
 * Builds a new CartQuantityAnalytics per get(), reading the AnalyticsTracker provider each time.
 */
public final class AuthFactory implements e_2<CartQuantityAnalytics> {
  private final y63.a_2<AnalyticsTracker> analyticsProvider;

  public AuthFactory(y63.a_2<AnalyticsTracker> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CartQuantityAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static AuthFactory create(y63.a_2<AnalyticsTracker> analyticsProvider) {
    return new AuthFactory(analyticsProvider);
  }

  public static CartQuantityAnalytics newInstance(AnalyticsTracker analytics) {
    return new CartQuantityAnalytics(analytics);
  }
}
