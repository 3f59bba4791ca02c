package app.session.factory;

import analytics11.AnalyticsTracker;

import y63.a_2;

import z53.e_2;

/**
 * Builds a GpsTracker from the AnalyticsTracker that the held field yields through get().
 */
public final class SessionFactory implements e_2<GpsTracker> {
  private final a_2<AnalyticsTracker> provider;

  public SessionFactory(a_2<AnalyticsTracker> provider) {
    this.provider = provider;
  }

  public static SessionFactory create(a_2<AnalyticsTracker> provider) {
    return new SessionFactory(provider);
  }

  /**
   * Static path that takes the tracker directly, skipping the held field.
   */
  public static GpsTracker newInstance(AnalyticsTracker analytics) {
    return new GpsTracker(analytics);
  }

  @Override
  public GpsTracker get() {
    // Calls get() on every call. Nothing is cached, so each result wraps whatever get() returns at
    // that moment.
    return newInstance(provider.get());
  }
}
