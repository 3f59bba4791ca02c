/*
 * Assembles AppDiscoveryRepository instances for Dagger from eight providers: app executors, the
 * discovery DAO and web service, the restaurant DAO, the Apptimize remote service, the session
 * manager, an Android Context and the menu repository. The constructor and create only keep the
 * providers, so building the factory does not trigger any of them; the actual dependencies are
 * obtained inside get.
 */
package br.com.miretec.discovery.business;

import android.content.Context;

import br.com.miretec.core.apptimize.ApptimizeRemoteService;
import br.com.miretec.core.executors.AppExecutors;
import br.com.miretec.core.session.data.SessionManager;
import br.com.miretec.discovery.data.DiscoveryDao;
import br.com.miretec.restaurant.business.MenuRepository;
import br.com.miretec.restaurant.data.RestaurantDao;
import br.com.miretec.webservice.service.discovery.DiscoveryService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppDiscoveryRepository_Factory implements Factory<AppDiscoveryRepository> {
  /**
   * Every field holds a provider rather than a value, so each dependency is looked up again on
   * every get call instead of once when the factory is built.
   */
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<DiscoveryDao> discoveryDaoProvider;

  private final Provider<DiscoveryService> discoveryServiceProvider;

  private final Provider<RestaurantDao> restaurantDaoProvider;

  private final Provider<ApptimizeRemoteService> apptimizeRemoteServiceProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<MenuRepository> menuRepositoryProvider;

  public AppDiscoveryRepository_Factory(
      Provider<AppExecutors> appExecutorsProvider,
      Provider<DiscoveryDao> discoveryDaoProvider,
      Provider<DiscoveryService> discoveryServiceProvider,
      Provider<RestaurantDao> restaurantDaoProvider,
      Provider<ApptimizeRemoteService> apptimizeRemoteServiceProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<Context> contextProvider,
      Provider<MenuRepository> menuRepositoryProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.discoveryDaoProvider = discoveryDaoProvider;
    this.discoveryServiceProvider = discoveryServiceProvider;
    this.restaurantDaoProvider = restaurantDaoProvider;
    this.apptimizeRemoteServiceProvider = apptimizeRemoteServiceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.contextProvider = contextProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
  }

  /**
   * Every call creates a new AppDiscoveryRepository and asks each of the eight providers exactly
   * once, left to right from executors to menu repository. All eight parameter types differ, so
   * passing them in an order other than the one the repository constructor expects fails to
   * compile rather than wiring the wrong object.
   */
  @Override
  public AppDiscoveryRepository get() {
    return new AppDiscoveryRepository(appExecutorsProvider.get(), discoveryDaoProvider.get(), discoveryServiceProvider.get(), restaurantDaoProvider.get(), apptimizeRemoteServiceProvider.get(), sessionManagerProvider.get(), contextProvider.get(), menuRepositoryProvider.get());
  }

  /**
   * Static entry point that only forwards to the constructor. Adding a dependency means extending
   * the fields, the constructor, this method and the get call together, keeping the same parameter
   * order in each.
   */
  public static AppDiscoveryRepository_Factory create(
      Provider<AppExecutors> appExecutorsProvider,
      Provider<DiscoveryDao> discoveryDaoProvider,
      Provider<DiscoveryService> discoveryServiceProvider,
      Provider<RestaurantDao> restaurantDaoProvider,
      Provider<ApptimizeRemoteService> apptimizeRemoteServiceProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<Context> contextProvider,
      Provider<MenuRepository> menuRepositoryProvider) {
    return new AppDiscoveryRepository_Factory(appExecutorsProvider, discoveryDaoProvider, discoveryServiceProvider, restaurantDaoProvider, apptimizeRemoteServiceProvider, sessionManagerProvider, contextProvider, menuRepositoryProvider);
  }
}
