/*
 * Produces RestaurantSchedulingDatesViewModel objects from one RestaurantRepository provider. The
 * provider is held from construction and resolved only when get() runs, and each call builds a
 * separate view model around the repository it returns.
 */
package br.com.miretec.restaurant.view.viewmodel;

import br.com.miretec.restaurant.business.RestaurantRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestaurantSchedulingDatesViewModel_Factory implements Factory<RestaurantSchedulingDatesViewModel> {
  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  public RestaurantSchedulingDatesViewModel_Factory(
      Provider<RestaurantRepository> restaurantRepositoryProvider) {
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
  }

  @Override
  public RestaurantSchedulingDatesViewModel get() {
    return new RestaurantSchedulingDatesViewModel(restaurantRepositoryProvider.get());
  }

  /**
   * Static alternative to the constructor with the same single argument; it adds no validation.
   */
  public static RestaurantSchedulingDatesViewModel_Factory create(
      Provider<RestaurantRepository> restaurantRepositoryProvider) {
    return new RestaurantSchedulingDatesViewModel_Factory(restaurantRepositoryProvider);
  }
}
