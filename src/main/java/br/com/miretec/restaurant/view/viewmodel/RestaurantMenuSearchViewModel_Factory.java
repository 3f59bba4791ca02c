/*
 * Assembles RestaurantMenuSearchViewModel objects, which take eight dependencies. These are the
 * restaurant and menu repositories, MibeMexUseCases, the Bag, the dish and checkout event use
 * cases, and the session and address repositories. The factory stores one provider per dependency
 * and does no work until get() is called. get() resolves every provider and passes the values, in
 * the same fixed order, to a newly constructed view model. create and the constructor are
 * interchangeable ways to build the factory.
 */
package br.com.miretec.restaurant.view.viewmodel;

import br.com.miretec.address.legacy.business.AddressRepository;
import br.com.miretec.bag.business.Bag;
import br.com.miretec.core.events.CheckoutEventsUseCases;
import br.com.miretec.core.events.DishEventsUseCases;
import br.com.miretec.core.events.MibeMexUseCases;
import br.com.miretec.core.session.repository.SessionRepository;
import br.com.miretec.restaurant.business.MenuRepository;
import br.com.miretec.restaurant.business.RestaurantRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestaurantMenuSearchViewModel_Factory implements Factory<RestaurantMenuSearchViewModel> {
  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  private final Provider<MenuRepository> menuRepositoryProvider;

  private final Provider<MibeMexUseCases> mibeMexUseCasesProvider;

  private final Provider<Bag> bagProvider;

  private final Provider<DishEventsUseCases> dishEventsUseCasesProvider;

  private final Provider<CheckoutEventsUseCases> checkoutEventsUseCasesProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<AddressRepository> addressRepositoryProvider;

  /**
   * Parameter order here, in create and in get() is identical. Reordering one list means
   * reordering all three, or a value would reach the wrong constructor slot. No argument is
   * checked, so a null provider surfaces only when get() runs.
   */
  public RestaurantMenuSearchViewModel_Factory(
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<MibeMexUseCases> mibeMexUseCasesProvider,
      Provider<Bag> bagProvider,
      Provider<DishEventsUseCases> dishEventsUseCasesProvider,
      Provider<CheckoutEventsUseCases> checkoutEventsUseCasesProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider) {
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.mibeMexUseCasesProvider = mibeMexUseCasesProvider;
    this.bagProvider = bagProvider;
    this.dishEventsUseCasesProvider = dishEventsUseCasesProvider;
    this.checkoutEventsUseCasesProvider = checkoutEventsUseCasesProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
  }

  /**
   * Resolves all eight providers on every call, left to right. If one throws, the later ones are
   * not asked and no view model is returned. Two calls make two view models, even if the providers
   * return shared objects.
   */
  @Override
  public RestaurantMenuSearchViewModel get() {
    return new RestaurantMenuSearchViewModel(
        restaurantRepositoryProvider.get(),
        menuRepositoryProvider.get(),
        mibeMexUseCasesProvider.get(),
        bagProvider.get(),
        dishEventsUseCasesProvider.get(),
        checkoutEventsUseCasesProvider.get(),
        sessionRepositoryProvider.get(),
        addressRepositoryProvider.get());
  }

  /**
   * Static entry equivalent to the constructor, taking the same eight providers in the same order.
   */
  public static RestaurantMenuSearchViewModel_Factory create(
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<MibeMexUseCases> mibeMexUseCasesProvider,
      Provider<Bag> bagProvider,
      Provider<DishEventsUseCases> dishEventsUseCasesProvider,
      Provider<CheckoutEventsUseCases> checkoutEventsUseCasesProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider) {
    return new RestaurantMenuSearchViewModel_Factory(
        restaurantRepositoryProvider,
        menuRepositoryProvider,
        mibeMexUseCasesProvider,
        bagProvider,
        dishEventsUseCasesProvider,
        checkoutEventsUseCasesProvider,
        sessionRepositoryProvider,
        addressRepositoryProvider);
  }
}
