package app.analytics.customer;

import analytics11.AnalyticsTracker;

import z53.e_2;

/**
 * Builds a new AnalyticsCustomerTracker per get(), reading the AnalyticsTracker provider each
 * time.
 */
public final class SessionStoreFactory implements e_2<AnalyticsCustomerTracker> {
  private final y63.a_2<AnalyticsTracker> analyticsProvider;

  public SessionStoreFactory(y63.a_2<AnalyticsTracker> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AnalyticsCustomerTracker get() {
    return newInstance(analyticsProvider.get());
  }

  public static SessionStoreFactory create(y63.a_2<AnalyticsTracker> analyticsProvider) {
    return new SessionStoreFactory(analyticsProvider);
  }

  public static AnalyticsCustomerTracker newInstance(AnalyticsTracker analytics) {
    return new AnalyticsCustomerTracker(analytics);
  }
}
