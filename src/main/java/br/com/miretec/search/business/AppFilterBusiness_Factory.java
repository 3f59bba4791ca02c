/*
 * Supplies AppFilterBusiness objects built from a FilterRepository and a RestaurantRepository,
 * both fetched from stored providers.
 */
package br.com.miretec.search.business;

import br.com.miretec.restaurant.business.RestaurantRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppFilterBusiness_Factory implements Factory<AppFilterBusiness> {
  private final Provider<FilterRepository> filterRepositoryProvider;

  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  public AppFilterBusiness_Factory(Provider<FilterRepository> filterRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider) {
    this.filterRepositoryProvider = filterRepositoryProvider;
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
  }

  /**
   * Builds a new AppFilterBusiness on every call, fetching both repositories at that moment;
   * whether calls share repositories depends on how those providers were set up.
   */
  @Override
  public AppFilterBusiness get() {
    return new AppFilterBusiness(filterRepositoryProvider.get(), restaurantRepositoryProvider.get());
  }

  public static AppFilterBusiness_Factory create(Provider<FilterRepository> filterRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider) {
    return new AppFilterBusiness_Factory(filterRepositoryProvider, restaurantRepositoryProvider);
  }
}
