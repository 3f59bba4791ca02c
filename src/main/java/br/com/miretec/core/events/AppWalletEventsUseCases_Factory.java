/*
 * Builds AppWalletEventsUseCases from Analytics and the Android AccessibilityManager. Both are
 * held as providers and resolved at get() time, so the factory itself can be created before either
 * exists.
 */
package br.com.miretec.core.events;

import android.view.accessibility.AccessibilityManager;

import br.com.miretec.core.analytics.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppWalletEventsUseCases_Factory implements Factory<AppWalletEventsUseCases> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<AccessibilityManager> accessibilityManagerProvider;

  public AppWalletEventsUseCases_Factory(
      Provider<Analytics> analyticsProvider,
      Provider<AccessibilityManager> accessibilityManagerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.accessibilityManagerProvider = accessibilityManagerProvider;
  }

  @Override
  public AppWalletEventsUseCases get() {
    // Analytics is requested before the accessibility manager, and a new use-case object is
    // returned per call.
    return new AppWalletEventsUseCases(
        analyticsProvider.get(), accessibilityManagerProvider.get());
  }

  /**
   * Gives the same wiring as the constructor through a static call.
   */
  public static AppWalletEventsUseCases_Factory create(
      Provider<Analytics> analyticsProvider,
      Provider<AccessibilityManager> accessibilityManagerProvider) {
    return new AppWalletEventsUseCases_Factory(analyticsProvider, accessibilityManagerProvider);
  }
}
