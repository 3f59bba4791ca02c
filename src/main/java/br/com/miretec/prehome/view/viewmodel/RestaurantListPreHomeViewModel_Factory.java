/*
 * Builds the restaurant-list pre-home view model from a single pre-home events provider, creating
 * a new view model each time get is called.
 */
package br.com.miretec.prehome.view.viewmodel;

import br.com.miretec.core.events.PreHomeEventsUseCases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestaurantListPreHomeViewModel_Factory implements Factory<RestaurantListPreHomeViewModel> {
  private final Provider<PreHomeEventsUseCases> preHomeEventsUseCasesProvider;

  public RestaurantListPreHomeViewModel_Factory(
      Provider<PreHomeEventsUseCases> preHomeEventsUseCasesProvider) {
    this.preHomeEventsUseCasesProvider = preHomeEventsUseCasesProvider;
  }

  @Override
  public RestaurantListPreHomeViewModel get() {
    // The events dependency is requested here rather than when the factory is made, so it is asked
    // for once per view model built.
    return new RestaurantListPreHomeViewModel(preHomeEventsUseCasesProvider.get());
  }

  public static RestaurantListPreHomeViewModel_Factory create(
      Provider<PreHomeEventsUseCases> preHomeEventsUseCasesProvider) {
    return new RestaurantListPreHomeViewModel_Factory(preHomeEventsUseCasesProvider);
  }
}
