/*
 * Builds RestaurantMenuViewModel objects, which need twelve dependencies. These cover repositories
 * for restaurants, sessions, addresses and configuration, the menu business logic, the Bag,
 * offers, and several event use cases (MibeMex, me, order, dish, checkout). The factory keeps one
 * provider per dependency from construction. Each get() call resolves all twelve and passes the
 * values, in one fixed order, to a new view model. Nothing is cached, so every call yields a
 * separate instance.
 */
package br.com.miretec.restaurant.view.viewmodel;

import br.com.miretec.address.legacy.business.AddressRepository;
import br.com.miretec.bag.business.Bag;
import br.com.miretec.core.events.CheckoutEventsUseCases;
import br.com.miretec.core.events.DishEventsUseCases;
import br.com.miretec.core.events.MeEventsUseCases;
import br.com.miretec.core.events.OrderEventsUseCases;
import br.com.miretec.core.events.MibeMexUseCases;
import br.com.miretec.core.session.repository.SessionRepository;
import br.com.miretec.offers.business.Offers;
import br.com.miretec.restaurant.business.MenuBusiness;
import br.com.miretec.restaurant.business.RestaurantRepository;
import br.com.miretec.splash.business.ConfigurationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestaurantMenuViewModel_Factory implements Factory<RestaurantMenuViewModel> {
  /**
   * The twelve provider fields follow the view model constructor's parameter order, which differs
   * from the import list above. get() relies on this field order, not on the imports.
   */
  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<MibeMexUseCases> mibeMexUseCasesProvider;

  private final Provider<MeEventsUseCases> meEventsUseCasesProvider;

  private final Provider<MenuBusiness> menuBusinessProvider;

  private final Provider<OrderEventsUseCases> orderEventsUseCasesProvider;

  private final Provider<AddressRepository> addressRepositoryProvider;

  private final Provider<Bag> bagProvider;

  private final Provider<DishEventsUseCases> dishEventsUseCasesProvider;

  private final Provider<CheckoutEventsUseCases> checkoutEventsUseCasesProvider;

  private final Provider<Offers> offersProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  /**
   * Arguments are stored as given, without null checks. The order runs from restaurant repository
   * to configuration repository, and create passes them straight through in the same order.
   */
  public RestaurantMenuViewModel_Factory(
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<MibeMexUseCases> mibeMexUseCasesProvider,
      Provider<MeEventsUseCases> meEventsUseCasesProvider,
      Provider<MenuBusiness> menuBusinessProvider,
      Provider<OrderEventsUseCases> orderEventsUseCasesProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<Bag> bagProvider,
      Provider<DishEventsUseCases> dishEventsUseCasesProvider,
      Provider<CheckoutEventsUseCases> checkoutEventsUseCasesProvider,
      Provider<Offers> offersProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.mibeMexUseCasesProvider = mibeMexUseCasesProvider;
    this.meEventsUseCasesProvider = meEventsUseCasesProvider;
    this.menuBusinessProvider = menuBusinessProvider;
    this.orderEventsUseCasesProvider = orderEventsUseCasesProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.bagProvider = bagProvider;
    this.dishEventsUseCasesProvider = dishEventsUseCasesProvider;
    this.checkoutEventsUseCasesProvider = checkoutEventsUseCasesProvider;
    this.offersProvider = offersProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  /**
   * Each call performs twelve provider lookups and one constructor call, so two calls mean
   * twenty-four lookups and two distinct view models. If, say, the fifth provider (menu business)
   * throws, the seven after it are never asked.
   */
  @Override
  public RestaurantMenuViewModel get() {
    return new RestaurantMenuViewModel(
        restaurantRepositoryProvider.get(),
        sessionRepositoryProvider.get(),
        mibeMexUseCasesProvider.get(),
        meEventsUseCasesProvider.get(),
        menuBusinessProvider.get(),
        orderEventsUseCasesProvider.get(),
        addressRepositoryProvider.get(),
        bagProvider.get(),
        dishEventsUseCasesProvider.get(),
        checkoutEventsUseCasesProvider.get(),
        offersProvider.get(),
        configurationRepositoryProvider.get());
  }

  /**
   * Static entry that forwards the twelve providers unchanged to the constructor. Adding a
   * dependency means extending this list, the constructor, the fields and get() in the same
   * position.
   */
  public static RestaurantMenuViewModel_Factory create(
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<MibeMexUseCases> mibeMexUseCasesProvider,
      Provider<MeEventsUseCases> meEventsUseCasesProvider,
      Provider<MenuBusiness> menuBusinessProvider,
      Provider<OrderEventsUseCases> orderEventsUseCasesProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<Bag> bagProvider,
      Provider<DishEventsUseCases> dishEventsUseCasesProvider,
      Provider<CheckoutEventsUseCases> checkoutEventsUseCasesProvider,
      Provider<Offers> offersProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new RestaurantMenuViewModel_Factory(
        restaurantRepositoryProvider,
        sessionRepositoryProvider,
        mibeMexUseCasesProvider,
        meEventsUseCasesProvider,
        menuBusinessProvider,
        orderEventsUseCasesProvider,
        addressRepositoryProvider,
        bagProvider,
        dishEventsUseCasesProvider,
        checkoutEventsUseCasesProvider,
        offersProvider,
        configurationRepositoryProvider);
  }
}
