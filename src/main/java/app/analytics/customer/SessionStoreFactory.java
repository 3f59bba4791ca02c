/*
 * Supplies AnalyticsCustomerTracker objects to Dagger. get asks the AnalyticsTracker provider for
 * a tracker on every call and passes it to newInstance, which builds a new
 * AnalyticsCustomerTracker each time, so no tracker object is cached here.
 */
package app.analytics.customer;

import analytics11.AnalyticsTracker;

import dagger.internal.Factory;

public final class SessionStoreFactory implements Factory<AnalyticsCustomerTracker> {
  private final javax.inject.Provider<AnalyticsTracker> analyticsProvider;

  public SessionStoreFactory(javax.inject.Provider<AnalyticsTracker> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AnalyticsCustomerTracker get() {
    return newInstance(analyticsProvider.get());
  }

  public static SessionStoreFactory create(javax.inject.Provider<AnalyticsTracker> analyticsProvider) {
    return new SessionStoreFactory(analyticsProvider);
  }

  public static AnalyticsCustomerTracker newInstance(AnalyticsTracker analytics) {
    return new AnalyticsCustomerTracker(analytics);
  }
}
