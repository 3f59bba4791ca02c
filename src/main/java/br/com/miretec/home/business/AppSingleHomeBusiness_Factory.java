/*
 * Supplies Dagger with ready-built AppSingleHomeBusiness objects. The static create method or the
 * constructor only stores four repository providers. Each get call pulls one value from every
 * provider and passes them to the AppSingleHomeBusiness constructor in discovery, restaurant,
 * order, configuration order.
 */
package br.com.miretec.home.business;

import br.com.miretec.discovery.business.DiscoveryRepository;
import br.com.miretec.order.business.OrderRepository;
import br.com.miretec.restaurant.business.RestaurantRepository;
import br.com.miretec.splash.business.ConfigurationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppSingleHomeBusiness_Factory implements Factory<AppSingleHomeBusiness> {
  /**
   * Providers stay unresolved until get runs, so no repository is looked up until an
   * AppSingleHomeBusiness is requested.
   */
  private final Provider<DiscoveryRepository> discoveryRepositoryProvider;

  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public AppSingleHomeBusiness_Factory(
      Provider<DiscoveryRepository> discoveryRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.discoveryRepositoryProvider = discoveryRepositoryProvider;
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public AppSingleHomeBusiness get() {
    // Always builds a new AppSingleHomeBusiness. Whether its repositories are shared with other
    // objects depends on how each provider is bound. If any provider throws, nothing is built and
    // the exception propagates.
    return new AppSingleHomeBusiness(
        discoveryRepositoryProvider.get(),
        restaurantRepositoryProvider.get(),
        orderRepositoryProvider.get(),
        configurationRepositoryProvider.get());
  }

  /**
   * Equivalent to the constructor. A null provider is not rejected here and only fails with a
   * NullPointerException once get calls it.
   */
  public static AppSingleHomeBusiness_Factory create(
      Provider<DiscoveryRepository> discoveryRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new AppSingleHomeBusiness_Factory(
        discoveryRepositoryProvider,
        restaurantRepositoryProvider,
        orderRepositoryProvider,
        configurationRepositoryProvider);
  }
}
