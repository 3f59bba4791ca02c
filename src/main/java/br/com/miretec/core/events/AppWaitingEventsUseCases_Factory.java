/*
 * Produces AppWaitingEventsUseCases objects whose only dependency is Analytics, resolved from the
 * stored provider at each get().
 */
package br.com.miretec.core.events;

import br.com.miretec.core.analytics.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppWaitingEventsUseCases_Factory implements Factory<AppWaitingEventsUseCases> {
  private final Provider<Analytics> analyticsProvider;

  public AppWaitingEventsUseCases_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AppWaitingEventsUseCases get() {
    // There is no caching: every call returns a new AppWaitingEventsUseCases, which shares the
    // Analytics only if its provider returns the same object.
    return new AppWaitingEventsUseCases(analyticsProvider.get());
  }

  public static AppWaitingEventsUseCases_Factory create(Provider<Analytics> analyticsProvider) {
    return new AppWaitingEventsUseCases_Factory(analyticsProvider);
  }
}
