/*
 * Supplies AppMenuRepository instances by resolving ten providers and passing their values to the
 * repository's constructor. The providers cover executors, local DAOs, the bag, the remote
 * restaurant service, the session, A/B testing and configuration. The factory keeps no state
 * beyond the providers captured at construction. The constructor and create are interchangeable,
 * and get is the only place where any provider is asked for a value.
 */
package br.com.miretec.restaurant.business;

import br.com.miretec.bag.business.Bag;
import br.com.miretec.core.abtesting.ABTestingService;
import br.com.miretec.core.executors.AppExecutors;
import br.com.miretec.core.session.repository.SessionRepository;
import br.com.miretec.database.dao.OrderDao;
import br.com.miretec.offers.data.OffersDao;
import br.com.miretec.restaurant.data.CategoryMenuDao;
import br.com.miretec.restaurant.data.RestaurantDao;
import br.com.miretec.splash.business.ConfigurationRepository;
import br.com.miretec.webservice.service.restaurant.RestaurantService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppMenuRepository_Factory implements Factory<AppMenuRepository> {

	/**
	 * All ten provider fields are final and set once; the factory never replaces or clears them,
	 * so a given factory always builds from the same sources.
	 */
	private final Provider<AppExecutors> appExecutorsProvider;

	private final Provider<RestaurantDao> restaurantDaoProvider;

	private final Provider<CategoryMenuDao> categoryMenuDaoProvider;

	private final Provider<OffersDao> offersDaoProvider;

	private final Provider<Bag> bagProvider;

	private final Provider<OrderDao> orderDaoProvider;

	private final Provider<RestaurantService> restaurantServiceProvider;

	private final Provider<SessionRepository> sessionRepositoryProvider;

	private final Provider<ABTestingService> abTestingServiceProvider;

	private final Provider<ConfigurationRepository> configurationRepositoryProvider;

	public AppMenuRepository_Factory(Provider<AppExecutors> appExecutorsProvider, Provider<RestaurantDao> restaurantDaoProvider, Provider<CategoryMenuDao> categoryMenuDaoProvider, Provider<OffersDao> offersDaoProvider, Provider<Bag> bagProvider, Provider<OrderDao> orderDaoProvider, Provider<RestaurantService> restaurantServiceProvider, Provider<SessionRepository> sessionRepositoryProvider, Provider<ABTestingService> abTestingServiceProvider, Provider<ConfigurationRepository> configurationRepositoryProvider) {
		this.appExecutorsProvider = appExecutorsProvider;
		this.restaurantDaoProvider = restaurantDaoProvider;
		this.categoryMenuDaoProvider = categoryMenuDaoProvider;
		this.offersDaoProvider = offersDaoProvider;
		this.bagProvider = bagProvider;
		this.orderDaoProvider = orderDaoProvider;
		this.restaurantServiceProvider = restaurantServiceProvider;
		this.sessionRepositoryProvider = sessionRepositoryProvider;
		this.abTestingServiceProvider = abTestingServiceProvider;
		this.configurationRepositoryProvider = configurationRepositoryProvider;
	}

	@Override
  public AppMenuRepository get() {
		// Each call invokes get on all ten providers in field order and builds a new
		// AppMenuRepository. The repository's parts are shared across calls only if the supplying
		// providers return the same objects. The argument order must match the AppMenuRepository
		// constructor, and the compiler checks this because every parameter has a distinct type.
		return new AppMenuRepository(appExecutorsProvider.get(), restaurantDaoProvider.get(), categoryMenuDaoProvider.get(), offersDaoProvider.get(), bagProvider.get(), orderDaoProvider.get(), restaurantServiceProvider.get(), sessionRepositoryProvider.get(), abTestingServiceProvider.get(), configurationRepositoryProvider.get());
	}

	/**
	 * Returns a new factory over the given providers without resolving any of them.
	 */
	public static AppMenuRepository_Factory create(Provider<AppExecutors> appExecutorsProvider, Provider<RestaurantDao> restaurantDaoProvider, Provider<CategoryMenuDao> categoryMenuDaoProvider, Provider<OffersDao> offersDaoProvider, Provider<Bag> bagProvider, Provider<OrderDao> orderDaoProvider, Provider<RestaurantService> restaurantServiceProvider, Provider<SessionRepository> sessionRepositoryProvider, Provider<ABTestingService> abTestingServiceProvider, Provider<ConfigurationRepository> configurationRepositoryProvider) {
	  return new AppMenuRepository_Factory(appExecutorsProvider, restaurantDaoProvider, categoryMenuDaoProvider, offersDaoProvider, bagProvider, orderDaoProvider, restaurantServiceProvider, sessionRepositoryProvider, abTestingServiceProvider, configurationRepositoryProvider);
	}
}
