/*
 * Produces AppDiscoveryEventsUseCases from a FasterAnalyticsProvider, held under the name
 * localyticsUseCasesProvider, and an Analytics provider. Both are resolved on every get call.
 */
package br.com.miretec.core.events;

import br.com.miretec.core.analytics.Analytics;
import br.com.miretec.core.analytics.provider.FasterAnalyticsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppDiscoveryEventsUseCases_Factory
    implements Factory<AppDiscoveryEventsUseCases> {
  /**
   * This field supplies a FasterAnalyticsProvider, which becomes the first constructor argument;
   * its type, not its name, decides what is injected.
   */
  private final Provider<FasterAnalyticsProvider> localyticsUseCasesProvider;

  private final Provider<Analytics> analyticsProvider;

  public AppDiscoveryEventsUseCases_Factory(
      Provider<FasterAnalyticsProvider> localyticsUseCasesProvider,
      Provider<Analytics> analyticsProvider) {
    this.localyticsUseCasesProvider = localyticsUseCasesProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AppDiscoveryEventsUseCases get() {
    // A new use-case object is built on each call, and nothing is cached between calls.
    return new AppDiscoveryEventsUseCases(
        localyticsUseCasesProvider.get(), analyticsProvider.get());
  }

  public static AppDiscoveryEventsUseCases_Factory create(
      Provider<FasterAnalyticsProvider> localyticsUseCasesProvider,
      Provider<Analytics> analyticsProvider) {
    return new AppDiscoveryEventsUseCases_Factory(localyticsUseCasesProvider, analyticsProvider);
  }
}
