/*
 * Builds AppTrackingBusiness objects for Dagger from two providers, one for AppExecutors and one
 * for DirectionsService, which are kept from construction.
 */
package br.com.miretec.tracking.business;

import br.com.miretec.core.executors.AppExecutors;
import br.com.miretec.directions.service.directions.DirectionsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppTrackingBusiness_Factory implements Factory<AppTrackingBusiness> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<DirectionsService> directionsServiceProvider;

  public AppTrackingBusiness_Factory(Provider<AppExecutors> appExecutorsProvider,
      Provider<DirectionsService> directionsServiceProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.directionsServiceProvider = directionsServiceProvider;
  }

  /**
   * Reads both providers on every call and passes their values by position into a new
   * AppTrackingBusiness. Whether two results share the same executors or directions service
   * depends on what those providers return.
   */
  @Override
  public AppTrackingBusiness get() {
    return new AppTrackingBusiness(appExecutorsProvider.get(), directionsServiceProvider.get());
  }

  public static AppTrackingBusiness_Factory create(Provider<AppExecutors> appExecutorsProvider,
      Provider<DirectionsService> directionsServiceProvider) {
    return new AppTrackingBusiness_Factory(appExecutorsProvider, directionsServiceProvider);
  }
}
