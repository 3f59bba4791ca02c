/*
 * Returns a new AppMemberGetMemberUseCases each time get is called, built from the Analytics
 * instance that its single stored provider resolves at that moment.
 */
package br.com.miretec.core.events;

import br.com.miretec.core.analytics.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppMemberGetMemberUseCases_Factory
    implements Factory<AppMemberGetMemberUseCases> {
  private final Provider<Analytics> analyticsProvider;

  public AppMemberGetMemberUseCases_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AppMemberGetMemberUseCases get() {
    return new AppMemberGetMemberUseCases(analyticsProvider.get());
  }

  /**
   * Static shortcut for the constructor, taking the same lone Analytics provider.
   */
  public static AppMemberGetMemberUseCases_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new AppMemberGetMemberUseCases_Factory(analyticsProvider);
  }
}
