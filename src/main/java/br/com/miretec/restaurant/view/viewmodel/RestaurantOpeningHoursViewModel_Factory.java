/*
 * Creates RestaurantOpeningHoursViewModel objects from a single RestaurantRepository provider. The
 * provider is stored when the factory is built and asked for a value only inside get(), which
 * constructs a new view model on each call.
 */
package br.com.miretec.restaurant.view.viewmodel;

import br.com.miretec.restaurant.business.RestaurantRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestaurantOpeningHoursViewModel_Factory implements Factory<RestaurantOpeningHoursViewModel> {
  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  public RestaurantOpeningHoursViewModel_Factory(
      Provider<RestaurantRepository> restaurantRepositoryProvider) {
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
  }

  /**
   * A null provider fails here rather than at construction, because the constructor stores it
   * unchecked.
   */
  @Override
  public RestaurantOpeningHoursViewModel get() {
    return new RestaurantOpeningHoursViewModel(restaurantRepositoryProvider.get());
  }

  public static RestaurantOpeningHoursViewModel_Factory create(
      Provider<RestaurantRepository> restaurantRepositoryProvider) {
    return new RestaurantOpeningHoursViewModel_Factory(restaurantRepositoryProvider);
  }
}
