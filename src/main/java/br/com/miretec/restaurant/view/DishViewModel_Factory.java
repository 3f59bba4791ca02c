/*
 * Builds DishViewModel instances by holding one Provider per dependency and, on each get call,
 * reading a value from every provider and passing them to the DishViewModel constructor. The
 * providers are fixed when the factory is built, either through the public constructor or through
 * the static create method, which forwards all twelve unchanged. Nothing is cached, so every get
 * call yields a new view model and makes thirteen provider calls, because the restaurant
 * repository provider is read twice.
 */
package br.com.miretec.restaurant.view;

import br.com.miretec.address.legacy.business.AddressRepository;
import br.com.miretec.bag.business.Bag;
import br.com.miretec.core.events.CheckoutEventsUseCases;
import br.com.miretec.core.events.DishEventsUseCases;
import br.com.miretec.core.events.MibeMexUseCases;
import br.com.miretec.core.session.repository.SessionRepository;
import br.com.miretec.offers.business.Offers;
import br.com.miretec.order.business.OrderRepository;
import br.com.miretec.restaurant.business.MenuBusiness;
import br.com.miretec.restaurant.business.MenuRepository;
import br.com.miretec.restaurant.business.RestaurantRepository;
import br.com.miretec.splash.business.ConfigurationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DishViewModel_Factory implements Factory<DishViewModel> {
  /**
   * This one provider feeds two DishViewModel constructor parameters, the first and the twelfth,
   * which is why the factory holds twelve providers for a thirteen-argument constructor.
   */
  private final Provider<RestaurantRepository> appRestaurantRepositoryAndRestaurantRepositoryProvider;

  private final Provider<MenuRepository> menuRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<Bag> bagProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<Offers> offersProvider;

  private final Provider<DishEventsUseCases> dishEventsUseCasesProvider;

  private final Provider<AddressRepository> addressRepositoryProvider;

  private final Provider<CheckoutEventsUseCases> checkoutEventsUseCasesProvider;

  private final Provider<MibeMexUseCases> mibeMexUseCasesProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<MenuBusiness> menuBusinessProvider;

  /**
   * Stores each provider exactly as given, without calling it or checking it for null, so a null
   * provider only shows up as a NullPointerException once get runs.
   */
  public DishViewModel_Factory(
      Provider<RestaurantRepository> appRestaurantRepositoryAndRestaurantRepositoryProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<Bag> bagProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<Offers> offersProvider,
      Provider<DishEventsUseCases> dishEventsUseCasesProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<CheckoutEventsUseCases> checkoutEventsUseCasesProvider,
      Provider<MibeMexUseCases> mibeMexUseCasesProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<MenuBusiness> menuBusinessProvider) {
    this.appRestaurantRepositoryAndRestaurantRepositoryProvider = appRestaurantRepositoryAndRestaurantRepositoryProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.bagProvider = bagProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.offersProvider = offersProvider;
    this.dishEventsUseCasesProvider = dishEventsUseCasesProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.checkoutEventsUseCasesProvider = checkoutEventsUseCasesProvider;
    this.mibeMexUseCasesProvider = mibeMexUseCasesProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.menuBusinessProvider = menuBusinessProvider;
  }

  /**
   * Java evaluates arguments left to right, so the providers are queried in parameter order, and
   * the restaurant repository provider is called once for the first argument and again for the
   * twelfth. Whether those two calls return the same object depends on how that provider is
   * scoped. If any provider throws, the exception propagates and no view model is built.
   */
  @Override
  public DishViewModel get() {
    return new DishViewModel(
        appRestaurantRepositoryAndRestaurantRepositoryProvider.get(), menuRepositoryProvider.get(), sessionRepositoryProvider.get(), bagProvider.get(), orderRepositoryProvider.get(), offersProvider.get(), dishEventsUseCasesProvider.get(), addressRepositoryProvider.get(), checkoutEventsUseCasesProvider.get(), mibeMexUseCasesProvider.get(), configurationRepositoryProvider.get(), appRestaurantRepositoryAndRestaurantRepositoryProvider.get(), menuBusinessProvider.get());
  }

  /**
   * Does the same as calling the constructor, with the same argument order. Every provider type
   * here differs, so a swapped pair of arguments fails to compile.
   */
  public static DishViewModel_Factory create(
      Provider<RestaurantRepository> appRestaurantRepositoryAndRestaurantRepositoryProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<Bag> bagProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<Offers> offersProvider,
      Provider<DishEventsUseCases> dishEventsUseCasesProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<CheckoutEventsUseCases> checkoutEventsUseCasesProvider,
      Provider<MibeMexUseCases> mibeMexUseCasesProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<MenuBusiness> menuBusinessProvider) {
    return new DishViewModel_Factory(appRestaurantRepositoryAndRestaurantRepositoryProvider, menuRepositoryProvider, sessionRepositoryProvider, bagProvider, orderRepositoryProvider, offersProvider, dishEventsUseCasesProvider, addressRepositoryProvider, checkoutEventsUseCasesProvider, mibeMexUseCasesProvider, configurationRepositoryProvider, menuBusinessProvider);
  }
}
