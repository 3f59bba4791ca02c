/*
 * Builds GpsTracker around an AnalyticsTracker: get() takes the tracker from the held provider and
 * passes it to newInstance, which constructs a new GpsTracker each time.
 */
package app.session.factory;

import analytics11.AnalyticsTracker;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SessionFactory implements Factory<GpsTracker> {
  private final Provider<AnalyticsTracker> provider;

  public SessionFactory(Provider<AnalyticsTracker> provider) {
    this.provider = provider;
  }

  public static SessionFactory create(Provider<AnalyticsTracker> provider) {
    return new SessionFactory(provider);
  }

  public static GpsTracker newInstance(AnalyticsTracker analytics) {
    return new GpsTracker(analytics);
  }

  @Override
  public GpsTracker get() {
    return newInstance(provider.get());
  }
}
