/*
 * Builds AddItemToBagValidator objects from six dependencies: an address repository, a session
 * repository, a restaurant repository, a bag, and dish and checkout event use cases. The factory
 * holds one Provider per dependency, all set once in the constructor. Each call to get() asks
 * every provider for a value and passes the results to the validator's constructor in a fixed
 * order. Nothing is cached here, so every get() builds a new validator.
 */
package br.com.miretec.bag;

import br.com.miretec.address.legacy.business.AddressRepository;
import br.com.miretec.bag.business.Bag;
import br.com.miretec.core.events.CheckoutEventsUseCases;
import br.com.miretec.core.events.DishEventsUseCases;
import br.com.miretec.core.session.repository.SessionRepository;
import br.com.miretec.restaurant.business.RestaurantRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddItemToBagValidator_Factory implements Factory<AddItemToBagValidator> {
  /**
   * Providers are stored instead of resolved values, so each dependency is fetched only when get()
   * runs. None is checked for null, so a null provider fails with a NullPointerException at get()
   * time, not at construction.
   */
  private final Provider<AddressRepository> addressRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  private final Provider<Bag> bagProvider;

  private final Provider<DishEventsUseCases> dishEventsUseCasesProvider;

  private final Provider<CheckoutEventsUseCases> checkoutEventsUseCasesProvider;

  public AddItemToBagValidator_Factory(
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<Bag> bagProvider,
      Provider<DishEventsUseCases> dishEventsUseCasesProvider,
      Provider<CheckoutEventsUseCases> checkoutEventsUseCasesProvider) {
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
    this.bagProvider = bagProvider;
    this.dishEventsUseCasesProvider = dishEventsUseCasesProvider;
    this.checkoutEventsUseCasesProvider = checkoutEventsUseCasesProvider;
  }

  @Override
  public AddItemToBagValidator get() {
    // The argument order must match the validator constructor's parameter order. All six types
    // differ, so a swapped pair would not compile.
    return new AddItemToBagValidator(
        addressRepositoryProvider.get(),
        sessionRepositoryProvider.get(),
        restaurantRepositoryProvider.get(),
        bagProvider.get(),
        dishEventsUseCasesProvider.get(),
        checkoutEventsUseCasesProvider.get());
  }

  /**
   * Static shortcut that does exactly what the constructor does and returns a new factory wrapping
   * the given providers.
   */
  public static AddItemToBagValidator_Factory create(
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<Bag> bagProvider,
      Provider<DishEventsUseCases> dishEventsUseCasesProvider,
      Provider<CheckoutEventsUseCases> checkoutEventsUseCasesProvider) {
    return new AddItemToBagValidator_Factory(
        addressRepositoryProvider,
        sessionRepositoryProvider,
        restaurantRepositoryProvider,
        bagProvider,
        dishEventsUseCasesProvider,
        checkoutEventsUseCasesProvider);
  }
}
