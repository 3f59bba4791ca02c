/*
 * Builds AppDishEventsUseCases from five providers: the faster analytics provider, the AppsFlyer
 * use cases, the Facebook event use cases, Analytics and the SessionManager. The providers are
 * kept as final fields and resolved only inside get, in declaration order. Each call therefore
 * constructs a fresh use-case object from whatever the bindings return at that moment.
 */
package br.com.miretec.core.events;

import br.com.miretec.core.analytics.Analytics;
import br.com.miretec.core.analytics.provider.FasterAnalyticsProvider;
import br.com.miretec.core.session.data.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppDishEventsUseCases_Factory
    implements Factory<AppDishEventsUseCases> {
  private final Provider<FasterAnalyticsProvider> fasterProvider;

  private final Provider<AppsFlyerUseCases> appsFlyerUseCasesProvider;

  private final Provider<FacebookEventsUseCases> facebookEventsUseCasesProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * SessionManager is the last constructor argument here, whereas the checkout factory passes it
   * second; keep each order matched to its own constructor.
   */
  private final Provider<SessionManager> sessionManagerProvider;

  public AppDishEventsUseCases_Factory(
      Provider<FasterAnalyticsProvider> fasterProvider,
      Provider<AppsFlyerUseCases> appsFlyerUseCasesProvider,
      Provider<FacebookEventsUseCases> facebookEventsUseCasesProvider,
      Provider<Analytics> analyticsProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.fasterProvider = fasterProvider;
    this.appsFlyerUseCasesProvider = appsFlyerUseCasesProvider;
    this.facebookEventsUseCasesProvider = facebookEventsUseCasesProvider;
    this.analyticsProvider = analyticsProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public AppDishEventsUseCases get() {
    // All five dependencies are resolved before construction, and a failure in any provider ends
    // the call without producing an object.
    return new AppDishEventsUseCases(
        fasterProvider.get(),
        appsFlyerUseCasesProvider.get(),
        facebookEventsUseCasesProvider.get(),
        analyticsProvider.get(),
        sessionManagerProvider.get());
  }

  /**
   * Mirrors the constructor for static wiring.
   */
  public static AppDishEventsUseCases_Factory create(
      Provider<FasterAnalyticsProvider> fasterProvider,
      Provider<AppsFlyerUseCases> appsFlyerUseCasesProvider,
      Provider<FacebookEventsUseCases> facebookEventsUseCasesProvider,
      Provider<Analytics> analyticsProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new AppDishEventsUseCases_Factory(
        fasterProvider,
        appsFlyerUseCasesProvider,
        facebookEventsUseCasesProvider,
        analyticsProvider,
        sessionManagerProvider);
  }
}
