/*
 * Builds AppMenuBusiness instances on demand from seven providers captured at construction. Each
 * call to get asks every provider for a value and passes the results straight into the
 * AppMenuBusiness constructor. Whether two calls share repositories or offers therefore depends on
 * how each provider is bound, not on this class.
 */
package br.com.miretec.restaurant.business;

import br.com.miretec.offers.business.Offers;
import br.com.miretec.offers.business.OffersRepository;
import br.com.miretec.order.business.OrderRepository;
import br.com.miretec.splash.business.ConfigurationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppMenuBusiness_Factory implements Factory<AppMenuBusiness> {

	/**
	 * Providers are held rather than their values, so nothing is resolved until get runs; the
	 * constructor never touches any of them.
	 */
	private final Provider<RestaurantRepository> restaurantRepositoryProvider;

	private final Provider<MenuRepository> menuRepositoryProvider;

	private final Provider<OffersRepository> offersRepositoryProvider;

	private final Provider<OrderRepository> orderRepositoryProvider;

	private final Provider<ConfigurationRepository> configurationRepositoryProvider;

	private final Provider<RestaurantBusiness> restaurantBusinessProvider;

	private final Provider<Offers> offersProvider;

	public AppMenuBusiness_Factory(Provider<RestaurantRepository> restaurantRepositoryProvider, Provider<MenuRepository> menuRepositoryProvider, Provider<OffersRepository> offersRepositoryProvider, Provider<OrderRepository> orderRepositoryProvider, Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<RestaurantBusiness> restaurantBusinessProvider, Provider<Offers> offersProvider) {
		this.restaurantRepositoryProvider = restaurantRepositoryProvider;
		this.menuRepositoryProvider = menuRepositoryProvider;
		this.offersRepositoryProvider = offersRepositoryProvider;
		this.orderRepositoryProvider = orderRepositoryProvider;
		this.configurationRepositoryProvider = configurationRepositoryProvider;
		this.restaurantBusinessProvider = restaurantBusinessProvider;
		this.offersProvider = offersProvider;
	}

	@Override
  public AppMenuBusiness get() {
		// Providers are read left to right in the constructor's parameter order, and nothing is
		// cached here. If one throws, construction is aborted and the next get call tries every
		// provider again.
		return new AppMenuBusiness(restaurantRepositoryProvider.get(), menuRepositoryProvider.get(), offersRepositoryProvider.get(), orderRepositoryProvider.get(), configurationRepositoryProvider.get(), restaurantBusinessProvider.get(), offersProvider.get());
	}

	/**
	 * Static equivalent of the constructor, returning a factory without calling any provider.
	 */
	public static AppMenuBusiness_Factory create(Provider<RestaurantRepository> restaurantRepositoryProvider, Provider<MenuRepository> menuRepositoryProvider, Provider<OffersRepository> offersRepositoryProvider, Provider<OrderRepository> orderRepositoryProvider, Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<RestaurantBusiness> restaurantBusinessProvider, Provider<Offers> offersProvider) {
	  return new AppMenuBusiness_Factory(restaurantRepositoryProvider, menuRepositoryProvider, offersRepositoryProvider, orderRepositoryProvider, configurationRepositoryProvider, restaurantBusinessProvider, offersProvider);
	}
}
