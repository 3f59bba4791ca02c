/*
 * Builds an AppSecretScreenEventsUseCases from an Analytics and a FasterSession, both taken from
 * providers at get() time rather than when the factory is made.
 */
package br.com.miretec.core.events;

import br.com.miretec.core.analytics.Analytics;
import br.com.miretec.core.analytics.FasterSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppSecretScreenEventsUseCases_Factory implements Factory<AppSecretScreenEventsUseCases> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<FasterSession> sessionProvider;

  public AppSecretScreenEventsUseCases_Factory(
      Provider<Analytics> analyticsProvider, Provider<FasterSession> sessionProvider) {
    this.analyticsProvider = analyticsProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public AppSecretScreenEventsUseCases get() {
    // Argument order must match the target constructor, with analytics first and then the session;
    // a new use-case object comes back on every call.
    return new AppSecretScreenEventsUseCases(analyticsProvider.get(), sessionProvider.get());
  }

  public static AppSecretScreenEventsUseCases_Factory create(
      Provider<Analytics> analyticsProvider, Provider<FasterSession> sessionProvider) {
    return new AppSecretScreenEventsUseCases_Factory(analyticsProvider, sessionProvider);
  }
}
