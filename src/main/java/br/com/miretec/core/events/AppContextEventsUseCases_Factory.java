/*
 * Creates AppContextEventsUseCases from five providers: the session repository, a runtime
 * permission checker, the support-library NotificationManagerCompat, Analytics and the
 * AccessibilityManager. None of them is resolved until get runs. At that point all five are
 * obtained in field order and passed to the constructor, producing a new object per call. It takes
 * no FasterAnalyticsProvider, only Analytics.
 */
package br.com.miretec.core.events;

import android.support.v4.app.NotificationManagerCompat;
import android.view.accessibility.AccessibilityManager;

import br.com.miretec.core.analytics.Analytics;
import br.com.miretec.core.permission.RuntimePermissionCheck;
import br.com.miretec.core.session.repository.SessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppContextEventsUseCases_Factory
    implements Factory<AppContextEventsUseCases> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<RuntimePermissionCheck> runtimePermissionCheckProvider;

  /**
   * NotificationManagerCompat comes from the android.support.v4 package, so the binding must
   * supply that class rather than the framework NotificationManager.
   */
  private final Provider<NotificationManagerCompat> notificationManagerCompatProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<AccessibilityManager> accessibilityManagerProvider;

  public AppContextEventsUseCases_Factory(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<RuntimePermissionCheck> runtimePermissionCheckProvider,
      Provider<NotificationManagerCompat> notificationManagerCompatProvider,
      Provider<Analytics> analyticsProvider,
      Provider<AccessibilityManager> accessibilityManagerProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.runtimePermissionCheckProvider = runtimePermissionCheckProvider;
    this.notificationManagerCompatProvider = notificationManagerCompatProvider;
    this.analyticsProvider = analyticsProvider;
    this.accessibilityManagerProvider = accessibilityManagerProvider;
  }

  @Override
  public AppContextEventsUseCases get() {
    // Analytics is passed fourth and AccessibilityManager last, matching the constructor's
    // parameter list rather than any grouping by kind.
    return new AppContextEventsUseCases(
        sessionRepositoryProvider.get(),
        runtimePermissionCheckProvider.get(),
        notificationManagerCompatProvider.get(),
        analyticsProvider.get(),
        accessibilityManagerProvider.get());
  }

  /**
   * Static alias for the constructor, taking the same five providers in the same order.
   */
  public static AppContextEventsUseCases_Factory create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<RuntimePermissionCheck> runtimePermissionCheckProvider,
      Provider<NotificationManagerCompat> notificationManagerCompatProvider,
      Provider<Analytics> analyticsProvider,
      Provider<AccessibilityManager> accessibilityManagerProvider) {
    return new AppContextEventsUseCases_Factory(
        sessionRepositoryProvider,
        runtimePermissionCheckProvider,
        notificationManagerCompatProvider,
        analyticsProvider,
        accessibilityManagerProvider);
  }
}
