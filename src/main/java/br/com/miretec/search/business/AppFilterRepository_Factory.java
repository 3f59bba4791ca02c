/*
 * Creates AppFilterRepository objects from four dependencies: the app executors, the filter web
 * service, the configuration repository and the session manager. The constructor and create only
 * store providers. The work happens in get(), which asks each provider for a value and passes all
 * four, in the constructor's parameter order, to a new AppFilterRepository.
 */
package br.com.miretec.search.business;

import br.com.miretec.core.executors.AppExecutors;
import br.com.miretec.core.session.data.SessionManager;
import br.com.miretec.splash.business.ConfigurationRepository;
import br.com.miretec.webservice.service.filter.FilterService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppFilterRepository_Factory implements Factory<AppFilterRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<FilterService> filterServiceProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public AppFilterRepository_Factory(Provider<AppExecutors> appExecutorsProvider,
      Provider<FilterService> filterServiceProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.filterServiceProvider = filterServiceProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * Each call returns a new repository. All four arguments are evaluated before the constructor
   * runs, so an exception from any provider's get() propagates out and no repository is built.
   */
  @Override
  public AppFilterRepository get() {
    return new AppFilterRepository(appExecutorsProvider.get(), filterServiceProvider.get(), configurationRepositoryProvider.get(), sessionManagerProvider.get());
  }

  public static AppFilterRepository_Factory create(
      Provider<AppExecutors> appExecutorsProvider, Provider<FilterService> filterServiceProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new AppFilterRepository_Factory(appExecutorsProvider, filterServiceProvider, configurationRepositoryProvider, sessionManagerProvider);
  }
}
