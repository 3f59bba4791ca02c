/*
 * Produces AppAppsFlyerUseCases by resolving the Android Application and a FasterAnalyticsProvider
 * from stored providers each time get is called, then handing both to the use-case constructor.
 */
package br.com.miretec.core.events;

import android.app.Application;

import br.com.miretec.core.analytics.provider.FasterAnalyticsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppAppsFlyerUseCases_Factory
    implements Factory<AppAppsFlyerUseCases> {
  private final Provider<Application> applicationProvider;

  private final Provider<FasterAnalyticsProvider> fasterAnalyticsProvider;

  public AppAppsFlyerUseCases_Factory(
      Provider<Application> applicationProvider,
      Provider<FasterAnalyticsProvider> fasterAnalyticsProvider) {
    this.applicationProvider = applicationProvider;
    this.fasterAnalyticsProvider = fasterAnalyticsProvider;
  }

  @Override
  public AppAppsFlyerUseCases get() {
    // Application comes first and the faster analytics provider second. Swapping the provider
    // arguments in create or the constructor would not compile, because their generic types
    // differ.
    return new AppAppsFlyerUseCases(applicationProvider.get(), fasterAnalyticsProvider.get());
  }

  public static AppAppsFlyerUseCases_Factory create(Provider<Application> applicationProvider,
      Provider<FasterAnalyticsProvider> fasterAnalyticsProvider) {
    return new AppAppsFlyerUseCases_Factory(applicationProvider, fasterAnalyticsProvider);
  }
}
