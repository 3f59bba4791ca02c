/*
 * Builds an AppSearchEventsUseCases from a SessionManager and an Analytics instance, each fetched
 * from its Provider only inside get(). The constructor and create() just store the two providers.
 */
package br.com.miretec.core.events;

import br.com.miretec.core.analytics.Analytics;
import br.com.miretec.core.session.data.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppSearchEventsUseCases_Factory implements Factory<AppSearchEventsUseCases> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  public AppSearchEventsUseCases_Factory(
      Provider<SessionManager> sessionManagerProvider, Provider<Analytics> analyticsProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AppSearchEventsUseCases get() {
    // Each call builds a new use-case object, and the session manager is resolved before
    // analytics.
    return new AppSearchEventsUseCases(sessionManagerProvider.get(), analyticsProvider.get());
  }

  public static AppSearchEventsUseCases_Factory create(
      Provider<SessionManager> sessionManagerProvider, Provider<Analytics> analyticsProvider) {
    return new AppSearchEventsUseCases_Factory(sessionManagerProvider, analyticsProvider);
  }
}
