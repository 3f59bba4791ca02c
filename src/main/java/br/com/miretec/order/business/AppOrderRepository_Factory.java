/*
 * Wires AppOrderRepository for Dagger from fourteen providers: executors, the bag, several DAOs,
 * the order and restaurant web services, session state, payment storage and gateway, configuration
 * and campaign storage. Construction only records the providers. get() resolves all fourteen in
 * one call and passes them in the AppOrderRepository constructor's parameter order. The factory
 * keeps no state beyond these references, so one instance can serve repeated requests, each of
 * which produces its own repository object.
 */
package br.com.miretec.order.business;

import br.com.miretec.bag.business.Bag;
import br.com.miretec.checkout.data.CampaignStorage;
import br.com.miretec.core.executors.AppExecutors;
import br.com.miretec.core.session.data.SessionManager;
import br.com.miretec.core.session.repository.SessionRepository;
import br.com.miretec.database.dao.OrderDao;
import br.com.miretec.database.dao.RestaurantEvaluationDao;
import br.com.miretec.database.entity.requests.requests.PreviousOrdersDao;
import br.com.miretec.payment.data.PaymentsStorage;
import br.com.miretec.payment.repository.PaymentGatewayRepository;
import br.com.miretec.restaurant.data.RestaurantDao;
import br.com.miretec.splash.business.ConfigurationRepository;
import br.com.miretec.webservice.service.order.OrderService;
import br.com.miretec.webservice.service.restaurant.RestaurantService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, whose single get() is the only place the stored providers are read.
 */
public final class AppOrderRepository_Factory implements Factory<AppOrderRepository> {
  /**
   * The fields follow the same order as the constructor, create and the arguments in get(). A new
   * dependency needs a field, a constructor parameter, an assignment, a create parameter and a
   * get() argument, all in the matching position.
   */
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<Bag> bagProvider;

  private final Provider<RestaurantDao> restaurantDaoProvider;

  private final Provider<OrderDao> orderDaoProvider;

  private final Provider<RestaurantEvaluationDao> restaurantEvaluationDaoProvider;

  private final Provider<PreviousOrdersDao> previousOrdersDaoProvider;

  private final Provider<OrderService> orderServiceProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<PaymentsStorage> paymentsStorageProvider;

  private final Provider<PaymentGatewayRepository> paymentGatewayRepositoryProvider;

  private final Provider<RestaurantService> restaurantServiceProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<CampaignStorage> campaignStorageProvider;

  /**
   * Assigns the providers without calling them, so creating the factory does no work through them.
   */
  public AppOrderRepository_Factory(
      Provider<AppExecutors> appExecutorsProvider,
      Provider<Bag> bagProvider,
      Provider<RestaurantDao> restaurantDaoProvider,
      Provider<OrderDao> orderDaoProvider,
      Provider<RestaurantEvaluationDao> restaurantEvaluationDaoProvider,
      Provider<PreviousOrdersDao> previousOrdersDaoProvider,
      Provider<OrderService> orderServiceProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<PaymentsStorage> paymentsStorageProvider,
      Provider<PaymentGatewayRepository> paymentGatewayRepositoryProvider,
      Provider<RestaurantService> restaurantServiceProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CampaignStorage> campaignStorageProvider) {
    // Plain field copies. A null provider only shows up when get() calls it and throws a
    // NullPointerException there.
    this.appExecutorsProvider = appExecutorsProvider;
    this.bagProvider = bagProvider;
    this.restaurantDaoProvider = restaurantDaoProvider;
    this.orderDaoProvider = orderDaoProvider;
    this.restaurantEvaluationDaoProvider = restaurantEvaluationDaoProvider;
    this.previousOrdersDaoProvider = previousOrdersDaoProvider;
    this.orderServiceProvider = orderServiceProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.paymentsStorageProvider = paymentsStorageProvider;
    this.paymentGatewayRepositoryProvider = paymentGatewayRepositoryProvider;
    this.restaurantServiceProvider = restaurantServiceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.campaignStorageProvider = campaignStorageProvider;
  }

  @Override
  public AppOrderRepository get() {
    return new AppOrderRepository(appExecutorsProvider.get(), bagProvider.get(), restaurantDaoProvider.get(), orderDaoProvider.get(), restaurantEvaluationDaoProvider.get(), previousOrdersDaoProvider.get(), orderServiceProvider.get(), sessionRepositoryProvider.get(), paymentsStorageProvider.get(), paymentGatewayRepositoryProvider.get(), restaurantServiceProvider.get(), sessionManagerProvider.get(), configurationRepositoryProvider.get(), campaignStorageProvider.get());
  }

  /**
   * The parameters match the constructor one for one. The method adds no logic and returns a new
   * factory on each call.
   */
  public static AppOrderRepository_Factory create(
      Provider<AppExecutors> appExecutorsProvider,
      Provider<Bag> bagProvider,
      Provider<RestaurantDao> restaurantDaoProvider,
      Provider<OrderDao> orderDaoProvider,
      Provider<RestaurantEvaluationDao> restaurantEvaluationDaoProvider,
      Provider<PreviousOrdersDao> previousOrdersDaoProvider,
      Provider<OrderService> orderServiceProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<PaymentsStorage> paymentsStorageProvider,
      Provider<PaymentGatewayRepository> paymentGatewayRepositoryProvider,
      Provider<RestaurantService> restaurantServiceProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CampaignStorage> campaignStorageProvider) {
    return new AppOrderRepository_Factory(appExecutorsProvider, bagProvider, restaurantDaoProvider, orderDaoProvider, restaurantEvaluationDaoProvider, previousOrdersDaoProvider, orderServiceProvider, sessionRepositoryProvider, paymentsStorageProvider, paymentGatewayRepositoryProvider, restaurantServiceProvider, sessionManagerProvider, configurationRepositoryProvider, campaignStorageProvider);
  }
}
