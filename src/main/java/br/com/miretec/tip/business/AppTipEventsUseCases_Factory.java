/*
 * Supplies AppTipEventsUseCases to Dagger, building each one from the Analytics value its provider
 * returns when get is called.
 */
package br.com.miretec.tip.business;

import br.com.miretec.core.analytics.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppTipEventsUseCases_Factory implements Factory<AppTipEventsUseCases> {
  private final Provider<Analytics> analyticsProvider;

  public AppTipEventsUseCases_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AppTipEventsUseCases get() {
    // A new use-cases object is built on every call; only the provider's scoping decides if
    // Analytics is shared.
    return new AppTipEventsUseCases(analyticsProvider.get());
  }

  public static AppTipEventsUseCases_Factory create(Provider<Analytics> analyticsProvider) {
    return new AppTipEventsUseCases_Factory(analyticsProvider);
  }
}
