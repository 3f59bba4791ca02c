/*
 * Builds an AppAccountEventsUseCases from three injected providers: the faster analytics provider,
 * the AppsFlyer use cases and Analytics. The providers are stored at construction and resolved
 * only inside get, so each call asks every provider afresh and passes the results to the
 * constructor in a fixed order.
 */
package br.com.miretec.core.events;

import br.com.miretec.core.analytics.Analytics;
import br.com.miretec.core.analytics.provider.FasterAnalyticsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppAccountEventsUseCases_Factory implements Factory<AppAccountEventsUseCases> {
  private final Provider<FasterAnalyticsProvider> fasterProvider;

  private final Provider<AppsFlyerUseCases> appsFlyerUseCasesProvider;

  private final Provider<Analytics> analyticsProvider;

  public AppAccountEventsUseCases_Factory(
      Provider<FasterAnalyticsProvider> fasterProvider,
      Provider<AppsFlyerUseCases> appsFlyerUseCasesProvider,
      Provider<Analytics> analyticsProvider) {
    this.fasterProvider = fasterProvider;
    this.appsFlyerUseCasesProvider = appsFlyerUseCasesProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AppAccountEventsUseCases get() {
    // No instance is cached here; whether the arguments are shared objects depends on the bindings
    // behind each provider.
    return new AppAccountEventsUseCases(
        fasterProvider.get(), appsFlyerUseCasesProvider.get(), analyticsProvider.get());
  }

  public static AppAccountEventsUseCases_Factory create(
      Provider<FasterAnalyticsProvider> fasterProvider,
      Provider<AppsFlyerUseCases> appsFlyerUseCasesProvider,
      Provider<Analytics> analyticsProvider) {
    return new AppAccountEventsUseCases_Factory(
        fasterProvider, appsFlyerUseCasesProvider, analyticsProvider);
  }
}
