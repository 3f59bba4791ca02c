/*
 * Creates AppAddressEventsUseCases objects on demand by resolving a FasterAnalyticsProvider and an
 * Analytics instance and passing them to the constructor.
 */
package br.com.miretec.core.events;

import br.com.miretec.core.analytics.Analytics;
import br.com.miretec.core.analytics.provider.FasterAnalyticsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppAddressEventsUseCases_Factory
    implements Factory<AppAddressEventsUseCases> {
  private final Provider<FasterAnalyticsProvider> fasterProvider;

  private final Provider<Analytics> analyticsProvider;

  public AppAddressEventsUseCases_Factory(
      Provider<FasterAnalyticsProvider> fasterProvider,
      Provider<Analytics> analyticsProvider) {
    this.fasterProvider = fasterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AppAddressEventsUseCases get() {
    // Each get builds a new instance, and the faster provider is resolved before Analytics to
    // match the constructor's parameter order.
    return new AppAddressEventsUseCases(fasterProvider.get(), analyticsProvider.get());
  }

  /**
   * Static equivalent of the constructor, so wiring code can obtain the factory without calling
   * new.
   */
  public static AppAddressEventsUseCases_Factory create(
      Provider<FasterAnalyticsProvider> fasterProvider, Provider<Analytics> analyticsProvider) {
    return new AppAddressEventsUseCases_Factory(fasterProvider, analyticsProvider);
  }
}
