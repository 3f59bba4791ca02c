/*
 * Assembles AppRestaurantRepository from seven providers: an executor source, the remote
 * restaurant service, four DAOs for restaurants, restaurant lists and evaluations, and the session
 * manager. Construction only stores the providers. get resolves each one and forwards the values
 * positionally to the repository constructor, and create is a static alias for the constructor.
 */
package br.com.miretec.restaurant.business;

import br.com.miretec.core.executors.AppExecutors;
import br.com.miretec.core.session.data.SessionManager;
import br.com.miretec.database.dao.RestaurantEvaluationDao;
import br.com.miretec.database.entity.requests.requests.RestaurantEvaluationsDao;
import br.com.miretec.restaurant.data.RestaurantDao;
import br.com.miretec.restaurant.data.RestaurantListDao;
import br.com.miretec.webservice.service.restaurant.RestaurantService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppRestaurantRepository_Factory implements Factory<AppRestaurantRepository> {

	private final Provider<AppExecutors> appExecutorsProvider;

	private final Provider<RestaurantService> restaurantServiceProvider;

	private final Provider<RestaurantDao> restaurantDaoProvider;

	private final Provider<RestaurantListDao> restaurantListDaoProvider;

	/**
	 * This field and the next hold two distinct evaluation DAO types: RestaurantEvaluationDao from
	 * the database.dao package and RestaurantEvaluationsDao from the requests package. Because the
	 * types differ, swapping them at a call site fails to compile rather than silently miswiring.
	 */
	private final Provider<RestaurantEvaluationDao> restaurantEvaluationDaoProvider;

	private final Provider<RestaurantEvaluationsDao> restaurantEvaluationsRequestDaoProvider;

	private final Provider<SessionManager> sessionManagerProvider;

	public AppRestaurantRepository_Factory(Provider<AppExecutors> appExecutorsProvider, Provider<RestaurantService> restaurantServiceProvider, Provider<RestaurantDao> restaurantDaoProvider, Provider<RestaurantListDao> restaurantListDaoProvider, Provider<RestaurantEvaluationDao> restaurantEvaluationDaoProvider, Provider<RestaurantEvaluationsDao> restaurantEvaluationsRequestDaoProvider, Provider<SessionManager> sessionManagerProvider) {
		this.appExecutorsProvider = appExecutorsProvider;
		this.restaurantServiceProvider = restaurantServiceProvider;
		this.restaurantDaoProvider = restaurantDaoProvider;
		this.restaurantListDaoProvider = restaurantListDaoProvider;
		this.restaurantEvaluationDaoProvider = restaurantEvaluationDaoProvider;
		this.restaurantEvaluationsRequestDaoProvider = restaurantEvaluationsRequestDaoProvider;
		this.sessionManagerProvider = sessionManagerProvider;
	}

	@Override
  public AppRestaurantRepository get() {
		// Each provider is called once per get, in constructor parameter order. A failure in any
		// of them propagates out before the repository exists. Nothing is memoized, so scoping is
		// left entirely to the providers.
		return new AppRestaurantRepository(appExecutorsProvider.get(), restaurantServiceProvider.get(), restaurantDaoProvider.get(), restaurantListDaoProvider.get(), restaurantEvaluationDaoProvider.get(), restaurantEvaluationsRequestDaoProvider.get(), sessionManagerProvider.get());
	}

	public static AppRestaurantRepository_Factory create(Provider<AppExecutors> appExecutorsProvider, Provider<RestaurantService> restaurantServiceProvider, Provider<RestaurantDao> restaurantDaoProvider, Provider<RestaurantListDao> restaurantListDaoProvider, Provider<RestaurantEvaluationDao> restaurantEvaluationDaoProvider, Provider<RestaurantEvaluationsDao> restaurantEvaluationsRequestDaoProvider, Provider<SessionManager> sessionManagerProvider) {
	  return new AppRestaurantRepository_Factory(appExecutorsProvider, restaurantServiceProvider, restaurantDaoProvider, restaurantListDaoProvider, restaurantEvaluationDaoProvider, restaurantEvaluationsRequestDaoProvider, sessionManagerProvider);
	}
}
