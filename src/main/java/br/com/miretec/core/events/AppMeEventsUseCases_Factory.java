/*
 * Supplies AppMeEventsUseCases objects, each built from a FasterAnalyticsProvider and an Analytics
 * instance that the stored providers return when get is called.
 */
package br.com.miretec.core.events;

import br.com.miretec.core.analytics.Analytics;
import br.com.miretec.core.analytics.provider.FasterAnalyticsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppMeEventsUseCases_Factory
    implements Factory<AppMeEventsUseCases> {
  /**
   * Holds the FasterAnalyticsProvider source under the name localyticsUseCasesProvider; its type,
   * not its name, decides what is injected.
   */
  private final Provider<FasterAnalyticsProvider> localyticsUseCasesProvider;

  private final Provider<Analytics> analyticsProvider;

  public AppMeEventsUseCases_Factory(
      Provider<FasterAnalyticsProvider> localyticsUseCasesProvider,
      Provider<Analytics> analyticsProvider) {
    this.localyticsUseCasesProvider = localyticsUseCasesProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AppMeEventsUseCases get() {
    // Builds a fresh instance on every call.
    return new AppMeEventsUseCases(localyticsUseCasesProvider.get(), analyticsProvider.get());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static AppMeEventsUseCases_Factory create(
      Provider<FasterAnalyticsProvider> localyticsUseCasesProvider,
      Provider<Analytics> analyticsProvider) {
    return new AppMeEventsUseCases_Factory(localyticsUseCasesProvider, analyticsProvider);
  }
}
