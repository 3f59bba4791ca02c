/*
 * Provides AppPreHomeEventsUseCases instances, each constructed on a get call with the Analytics
 * object its one stored provider returns at that time.
 */
package br.com.miretec.core.events;

import br.com.miretec.core.analytics.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppPreHomeEventsUseCases_Factory
    implements Factory<AppPreHomeEventsUseCases> {
  private final Provider<Analytics> analyticsProvider;

  public AppPreHomeEventsUseCases_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AppPreHomeEventsUseCases get() {
    return new AppPreHomeEventsUseCases(analyticsProvider.get());
  }

  /**
   * Static path to the same factory, built from a single Analytics provider.
   */
  public static AppPreHomeEventsUseCases_Factory create(Provider<Analytics> analyticsProvider) {
    return new AppPreHomeEventsUseCases_Factory(analyticsProvider);
  }
}
