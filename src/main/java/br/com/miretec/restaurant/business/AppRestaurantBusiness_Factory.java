/*
 * Creates AppRestaurantBusiness objects from three providers: configuration, the restaurant
 * repository and the session manager. All three are resolved on each get call and passed in that
 * order to the constructor.
 */
package br.com.miretec.restaurant.business;

import br.com.miretec.core.session.data.SessionManager;
import br.com.miretec.splash.business.ConfigurationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppRestaurantBusiness_Factory implements Factory<AppRestaurantBusiness> {

	private final Provider<ConfigurationRepository> configurationRepositoryProvider;

	private final Provider<RestaurantRepository> restaurantRepositoryProvider;

	private final Provider<SessionManager> sessionManagerProvider;

	public AppRestaurantBusiness_Factory(Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<RestaurantRepository> restaurantRepositoryProvider, Provider<SessionManager> sessionManagerProvider) {
		this.configurationRepositoryProvider = configurationRepositoryProvider;
		this.restaurantRepositoryProvider = restaurantRepositoryProvider;
		this.sessionManagerProvider = sessionManagerProvider;
	}

	@Override
  public AppRestaurantBusiness get() {
		// No result is kept between calls, so repeated get calls hand back separate
		// AppRestaurantBusiness objects; these may still share dependencies if the providers are
		// scoped.
		return new AppRestaurantBusiness(configurationRepositoryProvider.get(), restaurantRepositoryProvider.get(), sessionManagerProvider.get());
	}

	/**
	 * Wraps the three providers in a new factory; nothing is resolved until get.
	 */
	public static AppRestaurantBusiness_Factory create(Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<RestaurantRepository> restaurantRepositoryProvider, Provider<SessionManager> sessionManagerProvider) {
	  return new AppRestaurantBusiness_Factory(configurationRepositoryProvider, restaurantRepositoryProvider, sessionManagerProvider);
	}
}
