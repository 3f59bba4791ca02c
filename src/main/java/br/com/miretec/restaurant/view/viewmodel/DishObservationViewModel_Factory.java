/*
 * Builds DishObservationViewModel instances from a single provider of DishEventsUseCases. The
 * provider is stored when the factory is made, and each get() call asks it for a value and passes
 * that value to a brand-new view model.
 */
package br.com.miretec.restaurant.view.viewmodel;

import br.com.miretec.core.events.DishEventsUseCases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DishObservationViewModel_Factory implements Factory<DishObservationViewModel> {
  private final Provider<DishEventsUseCases> dishEventsUseCasesProvider;

  public DishObservationViewModel_Factory(Provider<DishEventsUseCases> dishEventsUseCasesProvider) {
    this.dishEventsUseCasesProvider = dishEventsUseCasesProvider;
  }

  @Override
  public DishObservationViewModel get() {
    return new DishObservationViewModel(dishEventsUseCasesProvider.get());
  }

  /**
   * Static counterpart of the constructor; it does nothing beyond wrapping the provider.
   */
  public static DishObservationViewModel_Factory create(
      Provider<DishEventsUseCases> dishEventsUseCasesProvider) {
    return new DishObservationViewModel_Factory(dishEventsUseCasesProvider);
  }
}
