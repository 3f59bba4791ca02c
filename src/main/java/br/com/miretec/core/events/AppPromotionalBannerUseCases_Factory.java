/*
 * Builds a fresh AppPromotionalBannerUseCases for every get call, supplying the Analytics
 * dependency resolved from its stored provider at that moment.
 */
package br.com.miretec.core.events;

import br.com.miretec.core.analytics.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppPromotionalBannerUseCases_Factory
    implements Factory<AppPromotionalBannerUseCases> {
  private final Provider<Analytics> analyticsProvider;

  public AppPromotionalBannerUseCases_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AppPromotionalBannerUseCases get() {
    return new AppPromotionalBannerUseCases(analyticsProvider.get());
  }

  /**
   * Static counterpart to the constructor; it adds no checks and simply wraps the given provider.
   */
  public static AppPromotionalBannerUseCases_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new AppPromotionalBannerUseCases_Factory(analyticsProvider);
  }
}
