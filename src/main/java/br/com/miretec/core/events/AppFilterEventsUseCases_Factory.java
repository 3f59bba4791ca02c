/*
 * Creates AppFilterEventsUseCases on demand from a FasterAnalyticsProvider and an Analytics
 * provider, resolving both at each get call.
 */
package br.com.miretec.core.events;

import br.com.miretec.core.analytics.Analytics;
import br.com.miretec.core.analytics.provider.FasterAnalyticsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppFilterEventsUseCases_Factory
    implements Factory<AppFilterEventsUseCases> {
  private final Provider<FasterAnalyticsProvider> fasterProvider;

  private final Provider<Analytics> analyticsProvider;

  public AppFilterEventsUseCases_Factory(
      Provider<FasterAnalyticsProvider> fasterProvider,
      Provider<Analytics> analyticsProvider) {
    this.fasterProvider = fasterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AppFilterEventsUseCases get() {
    // Faster analytics goes first and Analytics second, mirroring the constructor. Each call
    // returns a new instance rather than a shared one.
    return new AppFilterEventsUseCases(fasterProvider.get(), analyticsProvider.get());
  }

  /**
   * Static form of the constructor.
   */
  public static AppFilterEventsUseCases_Factory create(
      Provider<FasterAnalyticsProvider> fasterProvider, Provider<Analytics> analyticsProvider) {
    return new AppFilterEventsUseCases_Factory(fasterProvider, analyticsProvider);
  }
}
