/*
 * Builds AppCardConfirmationEventsUseCases instances from a FasterAnalyticsProvider and an
 * Analytics provider held as final fields. Both are resolved lazily inside get rather than when
 * the factory is created.
 */
package br.com.miretec.core.events;

import br.com.miretec.core.analytics.Analytics;
import br.com.miretec.core.analytics.provider.FasterAnalyticsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppCardConfirmationEventsUseCases_Factory implements Factory<AppCardConfirmationEventsUseCases> {
  private final Provider<FasterAnalyticsProvider> fasterProvider;

  private final Provider<Analytics> analyticsProvider;

  public AppCardConfirmationEventsUseCases_Factory(
      Provider<FasterAnalyticsProvider> fasterProvider,
      Provider<Analytics> analyticsProvider) {
    this.fasterProvider = fasterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AppCardConfirmationEventsUseCases get() {
    // Argument order matches the target constructor: faster analytics first, Analytics second.
    // Every call yields a distinct object.
    return new AppCardConfirmationEventsUseCases(fasterProvider.get(), analyticsProvider.get());
  }

  /**
   * Static twin of the constructor, taking identical arguments in the same order.
   */
  public static AppCardConfirmationEventsUseCases_Factory create(
      Provider<FasterAnalyticsProvider> fasterProvider, Provider<Analytics> analyticsProvider) {
    return new AppCardConfirmationEventsUseCases_Factory(fasterProvider, analyticsProvider);
  }
}
