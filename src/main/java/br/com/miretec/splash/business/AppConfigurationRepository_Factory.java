/*
 * Builds AppConfigurationRepository objects for Dagger by holding one provider per constructor
 * dependency and resolving them only when an instance is requested. The constructor and the static
 * create only store the four providers, so no dependency is resolved until get() runs. Each get()
 * call asks every provider once and passes the results by position into a new repository.
 */
package br.com.miretec.splash.business;

import android.app.Application;

import br.com.miretec.core.apptimize.ApptimizeRemoteService;
import br.com.miretec.core.executors.AppExecutors;
import br.com.miretec.splash.data.ConfigurationStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppConfigurationRepository_Factory implements Factory<AppConfigurationRepository> {
  /**
   * The providers are stored instead of their values, so the Application, executors, storage and
   * remote service are looked up on each get() call; whether those lookups return shared objects
   * depends on each provider's own binding.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<ConfigurationStorage> configurationStorageProvider;

  private final Provider<ApptimizeRemoteService> apptimizeRemoteServiceProvider;

  public AppConfigurationRepository_Factory(Provider<Application> applicationProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<ConfigurationStorage> configurationStorageProvider,
      Provider<ApptimizeRemoteService> apptimizeRemoteServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.configurationStorageProvider = configurationStorageProvider;
    this.apptimizeRemoteServiceProvider = apptimizeRemoteServiceProvider;
  }

  @Override
  public AppConfigurationRepository get() {
    // Arguments are matched by position, so this order has to follow the
    // AppConfigurationRepository constructor's parameter order.
    return new AppConfigurationRepository(
        applicationProvider.get(),
        appExecutorsProvider.get(),
        configurationStorageProvider.get(),
        apptimizeRemoteServiceProvider.get());
  }

  public static AppConfigurationRepository_Factory create(
      Provider<Application> applicationProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<ConfigurationStorage> configurationStorageProvider,
      Provider<ApptimizeRemoteService> apptimizeRemoteServiceProvider) {
    return new AppConfigurationRepository_Factory(
        applicationProvider,
        appExecutorsProvider,
        configurationStorageProvider,
        apptimizeRemoteServiceProvider);
  }
}
