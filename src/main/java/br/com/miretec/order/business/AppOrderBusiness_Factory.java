/*
 * Creates AppOrderBusiness objects for Dagger from seven providers covering orders, menus,
 * restaurants, session, configuration, the bag and location. The providers are fixed at
 * construction. get() resolves all seven in one expression and passes them by position to the
 * AppOrderBusiness constructor, so nothing is built until something asks for an AppOrderBusiness.
 */
package br.com.miretec.order.business;

import br.com.miretec.bag.business.Bag;
import br.com.miretec.core.location.LocationSensor;
import br.com.miretec.core.session.repository.SessionRepository;
import br.com.miretec.restaurant.business.MenuRepository;
import br.com.miretec.restaurant.business.RestaurantRepository;
import br.com.miretec.splash.business.ConfigurationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppOrderBusiness_Factory implements Factory<AppOrderBusiness> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<MenuRepository> menuRepositoryProvider;

  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<Bag> bagProvider;

  private final Provider<LocationSensor> locationSensorProvider;

  /**
   * Only stores references and calls no provider, so building the factory does no dependency work.
   */
  public AppOrderBusiness_Factory(
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<Bag> bagProvider,
      Provider<LocationSensor> locationSensorProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.bagProvider = bagProvider;
    this.locationSensorProvider = locationSensorProvider;
  }

  @Override
  public AppOrderBusiness get() {
    return new AppOrderBusiness(orderRepositoryProvider.get(), menuRepositoryProvider.get(), restaurantRepositoryProvider.get(), sessionRepositoryProvider.get(), configurationRepositoryProvider.get(), bagProvider.get(), locationSensorProvider.get());
  }

  /**
   * Static shortcut for the constructor, with the same parameter order.
   */
  public static AppOrderBusiness_Factory create(
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<Bag> bagProvider,
      Provider<LocationSensor> locationSensorProvider) {
    return new AppOrderBusiness_Factory(orderRepositoryProvider, menuRepositoryProvider, restaurantRepositoryProvider, sessionRepositoryProvider, configurationRepositoryProvider, bagProvider, locationSensorProvider);
  }
}
