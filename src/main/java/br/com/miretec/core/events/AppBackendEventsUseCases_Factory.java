/*
 * Hands out a new AppBackendEventsUseCases on each get, resolving its one Analytics dependency
 * from the provider stored at construction.
 */
package br.com.miretec.core.events;

import br.com.miretec.core.analytics.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppBackendEventsUseCases_Factory
    implements Factory<AppBackendEventsUseCases> {
  private final Provider<Analytics> analyticsProvider;

  public AppBackendEventsUseCases_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AppBackendEventsUseCases get() {
    // The provider is resolved per call, so Analytics is not captured when the factory is built.
    return new AppBackendEventsUseCases(analyticsProvider.get());
  }

  public static AppBackendEventsUseCases_Factory create(Provider<Analytics> analyticsProvider) {
    return new AppBackendEventsUseCases_Factory(analyticsProvider);
  }
}
