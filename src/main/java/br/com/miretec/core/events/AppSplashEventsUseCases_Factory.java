/*
 * Assembles AppSplashEventsUseCases from ten dependencies: analytics and session objects, a
 * permission checker, usage preferences, an AppAppsFlyerUseCases, and four Android system services
 * (location, connectivity, accessibility, notifications). Each arrives as a Provider that is
 * stored on construction and queried only inside get(), so the factory can be built before any of
 * these objects exist. create() offers the same wiring as the constructor through a static call.
 */
package br.com.miretec.core.events;

import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.support.v4.app.NotificationManagerCompat;
import android.view.accessibility.AccessibilityManager;

import br.com.miretec.core.analytics.Analytics;
import br.com.miretec.core.analytics.provider.FasterAnalyticsProvider;
import br.com.miretec.core.permission.RuntimePermissionCheck;
import br.com.miretec.core.session.repository.SessionRepository;
import br.com.miretec.core.usage.data.UsageSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppSplashEventsUseCases_Factory implements Factory<AppSplashEventsUseCases> {
  /**
   * Despite its name, this field supplies a FasterAnalyticsProvider, which becomes the first
   * constructor argument of AppSplashEventsUseCases.
   */
  private final Provider<FasterAnalyticsProvider> localyticsUseCasesProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<RuntimePermissionCheck> runtimePermissionCheckProvider;

  /**
   * The four Android framework managers below are resolved through providers like any other
   * dependency, so the graph decides where they come from and this factory never looks them up
   * itself.
   */
  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<AccessibilityManager> accessibilityManagerProvider;

  private final Provider<NotificationManagerCompat> notificationManagerCompatProvider;

  private final Provider<UsageSharedPreferences> usageSharedPreferencesProvider;

  /**
   * The type here is AppAppsFlyerUseCases, not the AppsFlyerUseCases that
   * AppMibeMexUseCases_Factory takes, so the two factories depend on different classes.
   */
  private final Provider<AppAppsFlyerUseCases> appsFlyerUseCasesProvider;

  public AppSplashEventsUseCases_Factory(
      Provider<FasterAnalyticsProvider> localyticsUseCasesProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<RuntimePermissionCheck> runtimePermissionCheckProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<AccessibilityManager> accessibilityManagerProvider,
      Provider<NotificationManagerCompat> notificationManagerCompatProvider,
      Provider<UsageSharedPreferences> usageSharedPreferencesProvider,
      Provider<AppAppsFlyerUseCases> appsFlyerUseCasesProvider) {
    this.localyticsUseCasesProvider = localyticsUseCasesProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.runtimePermissionCheckProvider = runtimePermissionCheckProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.accessibilityManagerProvider = accessibilityManagerProvider;
    this.notificationManagerCompatProvider = notificationManagerCompatProvider;
    this.usageSharedPreferencesProvider = usageSharedPreferencesProvider;
    this.appsFlyerUseCasesProvider = appsFlyerUseCasesProvider;
  }

  @Override
  public AppSplashEventsUseCases get() {
    // The ten provider calls run left to right in the order of the AppSplashEventsUseCases
    // constructor parameters. If any provider throws, the later ones are not called and no object
    // is returned. A new instance is produced on every call, while each dependency is shared or
    // fresh as its own binding makes it.
    return new AppSplashEventsUseCases(
        localyticsUseCasesProvider.get(),
        sessionRepositoryProvider.get(),
        analyticsProvider.get(),
        runtimePermissionCheckProvider.get(),
        locationManagerProvider.get(),
        connectivityManagerProvider.get(),
        accessibilityManagerProvider.get(),
        notificationManagerCompatProvider.get(),
        usageSharedPreferencesProvider.get(),
        appsFlyerUseCasesProvider.get());
  }

  /**
   * Takes the providers in the same order as the constructor and wraps them in a new factory
   * without calling any of them.
   */
  public static AppSplashEventsUseCases_Factory create(
      Provider<FasterAnalyticsProvider> localyticsUseCasesProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<RuntimePermissionCheck> runtimePermissionCheckProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<AccessibilityManager> accessibilityManagerProvider,
      Provider<NotificationManagerCompat> notificationManagerCompatProvider,
      Provider<UsageSharedPreferences> usageSharedPreferencesProvider,
      Provider<AppAppsFlyerUseCases> appsFlyerUseCasesProvider) {
    return new AppSplashEventsUseCases_Factory(
        localyticsUseCasesProvider, sessionRepositoryProvider, analyticsProvider, runtimePermissionCheckProvider, locationManagerProvider, connectivityManagerProvider, accessibilityManagerProvider, notificationManagerCompatProvider, usageSharedPreferencesProvider, appsFlyerUseCasesProvider);
  }
}
