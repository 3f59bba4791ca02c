/*
 * Makes RestaurantInfoViewModel objects from a restaurant repository and MibeMexUseCases.
 * Providers are stored at construction and resolved only when get() is called. Each call
 * constructs a separate view model.
 */
package br.com.miretec.restaurant.view.viewmodel;

import br.com.miretec.core.events.MibeMexUseCases;
import br.com.miretec.restaurant.business.RestaurantRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestaurantInfoViewModel_Factory implements Factory<RestaurantInfoViewModel> {
  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  private final Provider<MibeMexUseCases> mibeMexUseCasesProvider;

  public RestaurantInfoViewModel_Factory(
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<MibeMexUseCases> mibeMexUseCasesProvider) {
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
    this.mibeMexUseCasesProvider = mibeMexUseCasesProvider;
  }

  /**
   * Repository first, then MibeMexUseCases, matching the view model's parameter order. A null
   * provider fails here with a NullPointerException, since nothing was checked earlier.
   */
  @Override
  public RestaurantInfoViewModel get() {
    return new RestaurantInfoViewModel(
        restaurantRepositoryProvider.get(), mibeMexUseCasesProvider.get());
  }

  public static RestaurantInfoViewModel_Factory create(
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<MibeMexUseCases> mibeMexUseCasesProvider) {
    return new RestaurantInfoViewModel_Factory(
        restaurantRepositoryProvider, mibeMexUseCasesProvider);
  }
}
