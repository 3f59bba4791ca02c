/*
 * Creates a new AppPlusEventsUseCases on each get, passing it the Analytics instance resolved from
 * the provider stored at construction.
 */
package br.com.miretec.core.events;

import br.com.miretec.core.analytics.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppPlusEventsUseCases_Factory implements Factory<AppPlusEventsUseCases> {
  private final Provider<Analytics> analyticsProvider;

  public AppPlusEventsUseCases_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AppPlusEventsUseCases get() {
    // The provider is consulted on every call, not once when the factory is built.
    return new AppPlusEventsUseCases(analyticsProvider.get());
  }

  public static AppPlusEventsUseCases_Factory create(Provider<Analytics> analyticsProvider) {
    return new AppPlusEventsUseCases_Factory(analyticsProvider);
  }
}
