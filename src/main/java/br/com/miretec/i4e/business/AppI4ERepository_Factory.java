/*
 * Produces AppI4ERepository instances from an executor holder and the discovery and restaurant
 * DAOs. The three providers are stored at construction, and each get() resolves them and passes
 * them, in that order, to a new repository.
 */
package br.com.miretec.i4e.business;

import br.com.miretec.core.executors.AppExecutors;
import br.com.miretec.discovery.data.DiscoveryDao;
import br.com.miretec.restaurant.data.RestaurantDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppI4ERepository_Factory implements Factory<AppI4ERepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<DiscoveryDao> discoveryDaoProvider;

  private final Provider<RestaurantDao> restaurantDaoProvider;

  public AppI4ERepository_Factory(Provider<AppExecutors> appExecutorsProvider,
      Provider<DiscoveryDao> discoveryDaoProvider,
      Provider<RestaurantDao> restaurantDaoProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.discoveryDaoProvider = discoveryDaoProvider;
    this.restaurantDaoProvider = restaurantDaoProvider;
  }

  @Override
  public AppI4ERepository get() {
    // This method keeps no reference to what it builds, so every call yields a separate repository
    // over whatever the three providers return at that moment.
    return new AppI4ERepository(appExecutorsProvider.get(), discoveryDaoProvider.get(), restaurantDaoProvider.get());
  }

  public static AppI4ERepository_Factory create(Provider<AppExecutors> appExecutorsProvider,
      Provider<DiscoveryDao> discoveryDaoProvider,
      Provider<RestaurantDao> restaurantDaoProvider) {
    // Same argument order as the constructor; the result holds only the three providers.
    return new AppI4ERepository_Factory(appExecutorsProvider, discoveryDaoProvider, restaurantDaoProvider);
  }
}
