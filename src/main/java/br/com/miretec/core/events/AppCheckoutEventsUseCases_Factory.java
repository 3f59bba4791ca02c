/*
 * Assembles AppCheckoutEventsUseCases from seven dependencies: the faster analytics provider, the
 * session manager, the Android ConnectivityManager and AccessibilityManager system services, the
 * AppsFlyer and Facebook event use cases, and Analytics. Each dependency is held as a Provider.
 * The get method resolves all seven in declaration order and passes them straight to the
 * constructor, building a new instance per call. The constructor and create take the same
 * parameters in the same order, and that order must stay aligned with the use-case constructor.
 */
package br.com.miretec.core.events;

import android.net.ConnectivityManager;
import android.view.accessibility.AccessibilityManager;

import br.com.miretec.core.analytics.Analytics;
import br.com.miretec.core.analytics.provider.FasterAnalyticsProvider;
import br.com.miretec.core.session.data.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppCheckoutEventsUseCases_Factory
    implements Factory<AppCheckoutEventsUseCases> {
  private final Provider<FasterAnalyticsProvider> fasterProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Both Android managers arrive through providers, so this factory never looks them up from a
   * Context itself.
   */
  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<AccessibilityManager> accessibilityManagerProvider;

  private final Provider<AppsFlyerUseCases> appsFlyerUseCasesProvider;

  private final Provider<FacebookEventsUseCases> facebookEventsUseCasesProvider;

  private final Provider<Analytics> analyticsProvider;

  public AppCheckoutEventsUseCases_Factory(
      Provider<FasterAnalyticsProvider> fasterProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<AccessibilityManager> accessibilityManagerProvider,
      Provider<AppsFlyerUseCases> appsFlyerUseCasesProvider,
      Provider<FacebookEventsUseCases> facebookEventsUseCasesProvider,
      Provider<Analytics> analyticsProvider) {
    this.fasterProvider = fasterProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.accessibilityManagerProvider = accessibilityManagerProvider;
    this.appsFlyerUseCasesProvider = appsFlyerUseCasesProvider;
    this.facebookEventsUseCasesProvider = facebookEventsUseCasesProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AppCheckoutEventsUseCases get() {
    // The seven providers are resolved left to right; if any of them throws, no use-case object is
    // created.
    return new AppCheckoutEventsUseCases(
        fasterProvider.get(),
        sessionManagerProvider.get(),
        connectivityManagerProvider.get(),
        accessibilityManagerProvider.get(),
        appsFlyerUseCasesProvider.get(),
        facebookEventsUseCasesProvider.get(),
        analyticsProvider.get());
  }

  public static AppCheckoutEventsUseCases_Factory create(
      Provider<FasterAnalyticsProvider> fasterProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<AccessibilityManager> accessibilityManagerProvider,
      Provider<AppsFlyerUseCases> appsFlyerUseCasesProvider,
      Provider<FacebookEventsUseCases> facebookEventsUseCasesProvider,
      Provider<Analytics> analyticsProvider) {
    // Passes the arguments through unchanged. The two Android manager providers sit next to each
    // other but have distinct types, so the compiler enforces their order.
    return new AppCheckoutEventsUseCases_Factory(
        fasterProvider,
        sessionManagerProvider,
        connectivityManagerProvider,
        accessibilityManagerProvider,
        appsFlyerUseCasesProvider,
        facebookEventsUseCasesProvider,
        analyticsProvider);
  }
}
