/*
 * Makes AppABTestingService objects from an Apptimize remote service and the configuration
 * repository. It holds a provider for each and resolves both only when get runs.
 */
package br.com.miretec.core.abtesting;

import br.com.miretec.core.apptimize.ApptimizeRemoteService;
import br.com.miretec.splash.business.ConfigurationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppABTestingService_Factory implements Factory<AppABTestingService> {
  private final Provider<ApptimizeRemoteService> apptimizeRemoteServiceProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public AppABTestingService_Factory(Provider<ApptimizeRemoteService> apptimizeRemoteServiceProvider, Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.apptimizeRemoteServiceProvider = apptimizeRemoteServiceProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  /**
   * Builds a fresh service on each call, so two calls give two services. The remote service is
   * resolved before the configuration repository, matching the constructor's parameter order.
   */
  @Override
  public AppABTestingService get() {
    return new AppABTestingService(apptimizeRemoteServiceProvider.get(), configurationRepositoryProvider.get());
  }

  /**
   * Static shortcut for the constructor, with the same argument order.
   */
  public static AppABTestingService_Factory create(Provider<ApptimizeRemoteService> apptimizeRemoteServiceProvider, Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new AppABTestingService_Factory(apptimizeRemoteServiceProvider, configurationRepositoryProvider);
  }
}
