/*
 * Produces AppOrderEventsUseCases from a FasterAnalyticsProvider, stored as
 * localyticsUseCasesProvider, and an Analytics provider. Both are resolved lazily each time get
 * runs.
 */
package br.com.miretec.core.events;

import br.com.miretec.core.analytics.Analytics;
import br.com.miretec.core.analytics.provider.FasterAnalyticsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppOrderEventsUseCases_Factory
    implements Factory<AppOrderEventsUseCases> {
  private final Provider<FasterAnalyticsProvider> localyticsUseCasesProvider;

  private final Provider<Analytics> analyticsProvider;

  public AppOrderEventsUseCases_Factory(
      Provider<FasterAnalyticsProvider> localyticsUseCasesProvider,
      Provider<Analytics> analyticsProvider) {
    this.localyticsUseCasesProvider = localyticsUseCasesProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AppOrderEventsUseCases get() {
    // The FasterAnalyticsProvider is passed first and Analytics second. No instance is cached, so
    // repeated calls yield separate objects.
    return new AppOrderEventsUseCases(localyticsUseCasesProvider.get(), analyticsProvider.get());
  }

  /**
   * Static equivalent of the constructor, accepting the same two providers in the same order.
   */
  public static AppOrderEventsUseCases_Factory create(
      Provider<FasterAnalyticsProvider> localyticsUseCasesProvider,
      Provider<Analytics> analyticsProvider) {
    return new AppOrderEventsUseCases_Factory(localyticsUseCasesProvider, analyticsProvider);
  }
}
