/*
 * Builds AppSearchRepository objects from six dependencies: app executors, the search web service,
 * SearchDao, RestaurantDao, the configuration repository and the session repository. The
 * constructor or create stores the providers without calling them. get() resolves all six and
 * constructs one repository with the results.
 */
package br.com.miretec.search.business;

import br.com.miretec.core.executors.AppExecutors;
import br.com.miretec.core.session.repository.SessionRepository;
import br.com.miretec.restaurant.data.RestaurantDao;
import br.com.miretec.search.data.SearchDao;
import br.com.miretec.splash.business.ConfigurationRepository;
import br.com.miretec.webservice.service.search.SearchService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppSearchRepository_Factory implements Factory<AppSearchRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<SearchService> searchServiceProvider;

  private final Provider<SearchDao> searchDaoProvider;

  private final Provider<RestaurantDao> restaurantDaoProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  /**
   * All six parameter types differ, so a call that misorders the providers fails to compile rather
   * than wiring the wrong dependency.
   */
  public AppSearchRepository_Factory(Provider<AppExecutors> appExecutorsProvider,
      Provider<SearchService> searchServiceProvider, Provider<SearchDao> searchDaoProvider,
      Provider<RestaurantDao> restaurantDaoProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.searchServiceProvider = searchServiceProvider;
    this.searchDaoProvider = searchDaoProvider;
    this.restaurantDaoProvider = restaurantDaoProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  /**
   * Java evaluates arguments left to right, so the app executors are fetched first and the session
   * repository last. If one provider throws, the later providers are never asked and no repository
   * is created. Each call yields a separate AppSearchRepository.
   */
  @Override
  public AppSearchRepository get() {
    return new AppSearchRepository(appExecutorsProvider.get(), searchServiceProvider.get(), searchDaoProvider.get(), restaurantDaoProvider.get(), configurationRepositoryProvider.get(), sessionRepositoryProvider.get());
  }

  public static AppSearchRepository_Factory create(
      Provider<AppExecutors> appExecutorsProvider, Provider<SearchService> searchServiceProvider,
      Provider<SearchDao> searchDaoProvider, Provider<RestaurantDao> restaurantDaoProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new AppSearchRepository_Factory(appExecutorsProvider, searchServiceProvider, searchDaoProvider, restaurantDaoProvider, configurationRepositoryProvider, sessionRepositoryProvider);
  }
}
