/*
 * Yields a fresh AppApplicationEventsUseCases on every get, built from the single Analytics
 * dependency that the stored provider resolves at call time.
 */
package br.com.miretec.core.events;

import br.com.miretec.core.analytics.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppApplicationEventsUseCases_Factory
    implements Factory<AppApplicationEventsUseCases> {
  private final Provider<Analytics> analyticsProvider;

  public AppApplicationEventsUseCases_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AppApplicationEventsUseCases get() {
    return new AppApplicationEventsUseCases(analyticsProvider.get());
  }

  /**
   * Same as calling the constructor; it is static so wiring code can build the factory from a
   * provider alone.
   */
  public static AppApplicationEventsUseCases_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new AppApplicationEventsUseCases_Factory(analyticsProvider);
  }
}
