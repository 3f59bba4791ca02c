/*
 * Supplies AppMibeMexUseCases objects by holding five providers and resolving them only when get()
 * is called. The constructor and create() do the same wiring. Neither of them calls any provider,
 * so no dependency is built until the first get().
 */
package br.com.miretec.core.events;

import br.com.miretec.core.analytics.Analytics;
import br.com.miretec.core.analytics.provider.FasterAnalyticsProvider;
import br.com.miretec.core.session.repository.SessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new AppMibeMexUseCases on every get(), pulling each
 * dependency from its own Provider at that moment.
 */
public final class AppMibeMexUseCases_Factory implements Factory<AppMibeMexUseCases> {
  /**
   * Each field keeps the supplier rather than the value, so every get() asks again. Whether that
   * yields a shared or a fresh FasterAnalyticsProvider depends on how that provider is bound.
   */
  private final Provider<FasterAnalyticsProvider> fasterProvider;

  private final Provider<AppsFlyerUseCases> appsFlyerUseCasesProvider;

  private final Provider<FacebookEventsUseCases> facebookEventsUseCasesProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  public AppMibeMexUseCases_Factory(
      Provider<FasterAnalyticsProvider> fasterProvider,
      Provider<AppsFlyerUseCases> appsFlyerUseCasesProvider,
      Provider<FacebookEventsUseCases> facebookEventsUseCasesProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<Analytics> analyticsProvider) {
    this.fasterProvider = fasterProvider;
    this.appsFlyerUseCasesProvider = appsFlyerUseCasesProvider;
    this.facebookEventsUseCasesProvider = facebookEventsUseCasesProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AppMibeMexUseCases get() {
    // Java evaluates these arguments left to right, so the providers are queried in constructor
    // order: faster, AppsFlyerUseCases, FacebookEventsUseCases, SessionRepository, then Analytics.
    // An exception from any of them stops construction before the later providers are asked.
    return new AppMibeMexUseCases(
        fasterProvider.get(),
        appsFlyerUseCasesProvider.get(),
        facebookEventsUseCasesProvider.get(),
        sessionRepositoryProvider.get(),
        analyticsProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor; each call returns a new factory,
   * with no caching.
   */
  public static AppMibeMexUseCases_Factory create(
      Provider<FasterAnalyticsProvider> fasterProvider,
      Provider<AppsFlyerUseCases> appsFlyerUseCasesProvider,
      Provider<FacebookEventsUseCases> facebookEventsUseCasesProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<Analytics> analyticsProvider) {
    return new AppMibeMexUseCases_Factory(
        fasterProvider, appsFlyerUseCasesProvider, facebookEventsUseCasesProvider, sessionRepositoryProvider, analyticsProvider);
  }
}
