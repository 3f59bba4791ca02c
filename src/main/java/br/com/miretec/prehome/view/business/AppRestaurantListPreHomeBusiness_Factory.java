/*
 * Provides the restaurant-list pre-home business object. It keeps a restaurant repository provider
 * and a configuration repository provider and, on every get, builds a new business object from one
 * value of each.
 */
package br.com.miretec.prehome.view.business;

import br.com.miretec.restaurant.business.RestaurantRepository;
import br.com.miretec.splash.business.ConfigurationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppRestaurantListPreHomeBusiness_Factory implements Factory<AppRestaurantListPreHomeBusiness> {
  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public AppRestaurantListPreHomeBusiness_Factory(
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public AppRestaurantListPreHomeBusiness get() {
    // Repository first, configuration second, matching the business constructor; each call makes a
    // separate object.
    return new AppRestaurantListPreHomeBusiness(restaurantRepositoryProvider.get(), configurationRepositoryProvider.get());
  }

  /**
   * Only forwards to the constructor; the two providers are stored as passed.
   */
  public static AppRestaurantListPreHomeBusiness_Factory create(
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new AppRestaurantListPreHomeBusiness_Factory(restaurantRepositoryProvider, configurationRepositoryProvider);
  }
}
