/*
 * Builds AvailableSchedulingViewModel instances on demand. The four providers are stored at
 * construction. Each get() call pulls one value from every provider and passes them positionally
 * to the view model's constructor, so the argument order in get() must match that constructor's
 * parameter order. create is a static shortcut to the constructor.
 */
package br.com.miretec.scheduling.viewmodel;

import br.com.miretec.bag.business.Bag;
import br.com.miretec.core.events.AddressEventsUseCases;
import br.com.miretec.core.session.repository.SessionRepository;
import br.com.miretec.restaurant.business.RestaurantBusiness;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AvailableSchedulingViewModel_Factory implements Factory<AvailableSchedulingViewModel> {
  private final Provider<AddressEventsUseCases> addressEventsUseCasesProvider;

  private final Provider<RestaurantBusiness> restaurantBusinessProvider;

  private final Provider<Bag> bagProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public AvailableSchedulingViewModel_Factory(
      Provider<AddressEventsUseCases> addressEventsUseCasesProvider,
      Provider<RestaurantBusiness> restaurantBusinessProvider, Provider<Bag> bagProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.addressEventsUseCasesProvider = addressEventsUseCasesProvider;
    this.restaurantBusinessProvider = restaurantBusinessProvider;
    this.bagProvider = bagProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  /**
   * Nothing is cached, so two get() calls build two separate view models, each with whatever its
   * providers return at that moment.
   */
  @Override
  public AvailableSchedulingViewModel get() {
    return new AvailableSchedulingViewModel(addressEventsUseCasesProvider.get(), restaurantBusinessProvider.get(), bagProvider.get(), sessionRepositoryProvider.get());
  }

  public static AvailableSchedulingViewModel_Factory create(
      Provider<AddressEventsUseCases> addressEventsUseCasesProvider,
      Provider<RestaurantBusiness> restaurantBusinessProvider, Provider<Bag> bagProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new AvailableSchedulingViewModel_Factory(addressEventsUseCasesProvider, restaurantBusinessProvider, bagProvider, sessionRepositoryProvider);
  }
}
