/*
 * Creates AppAnalytics objects from the session manager, the analytics provider and the AppsFlyer
 * repository. It keeps one provider for each and resolves all three inside get.
 */
package br.com.miretec.core.analytics;

import br.com.miretec.core.analytics.provider.FasterAnalyticsProvider;
import br.com.miretec.core.session.data.SessionManager;
import br.com.miretec.core.session.repository.AppsFlyerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppAnalytics_Factory implements Factory<AppAnalytics> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<FasterAnalyticsProvider> fasterAnalyticsProvider;

  private final Provider<AppsFlyerRepository> appsFlyerRepositoryProvider;

  public AppAnalytics_Factory(Provider<SessionManager> sessionManagerProvider, Provider<FasterAnalyticsProvider> fasterAnalyticsProvider, Provider<AppsFlyerRepository> appsFlyerRepositoryProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.fasterAnalyticsProvider = fasterAnalyticsProvider;
    this.appsFlyerRepositoryProvider = appsFlyerRepositoryProvider;
  }

  /**
   * Each call builds a new AppAnalytics, resolving the session manager, the analytics provider and
   * the AppsFlyer repository in that order. If any provider throws, no instance is created and the
   * later providers are not asked.
   */
  @Override
  public AppAnalytics get() {
    return new AppAnalytics(sessionManagerProvider.get(), fasterAnalyticsProvider.get(), appsFlyerRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor: the same three providers in the same order.
   */
  public static AppAnalytics_Factory create(Provider<SessionManager> sessionManagerProvider, Provider<FasterAnalyticsProvider> fasterAnalyticsProvider, Provider<AppsFlyerRepository> appsFlyerRepositoryProvider) {
    return new AppAnalytics_Factory(sessionManagerProvider, fasterAnalyticsProvider, appsFlyerRepositoryProvider);
  }
}
