/*
 * Builds AppSurveyRepository instances for Dagger from an executor provider, the order web
 * service, and the restaurant-evaluation and order DAOs. The four providers stay unread until
 * get(), which resolves them in that order and hands them to the constructor.
 */
package br.com.miretec.order.business;

import br.com.miretec.core.executors.AppExecutors;
import br.com.miretec.database.dao.OrderDao;
import br.com.miretec.database.dao.RestaurantEvaluationDao;
import br.com.miretec.webservice.service.order.OrderService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppSurveyRepository_Factory implements Factory<AppSurveyRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<OrderService> orderServiceProvider;

  private final Provider<RestaurantEvaluationDao> restaurantEvaluationDaoProvider;

  private final Provider<OrderDao> orderDaoProvider;

  public AppSurveyRepository_Factory(
      Provider<AppExecutors> appExecutorsProvider,
      Provider<OrderService> orderServiceProvider,
      Provider<RestaurantEvaluationDao> restaurantEvaluationDaoProvider,
      Provider<OrderDao> orderDaoProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.orderServiceProvider = orderServiceProvider;
    this.restaurantEvaluationDaoProvider = restaurantEvaluationDaoProvider;
    this.orderDaoProvider = orderDaoProvider;
  }

  @Override
  public AppSurveyRepository get() {
    return new AppSurveyRepository(appExecutorsProvider.get(), orderServiceProvider.get(), restaurantEvaluationDaoProvider.get(), orderDaoProvider.get());
  }

  /**
   * Plain wrapper over the constructor that returns a new factory on each call.
   */
  public static AppSurveyRepository_Factory create(
      Provider<AppExecutors> appExecutorsProvider,
      Provider<OrderService> orderServiceProvider,
      Provider<RestaurantEvaluationDao> restaurantEvaluationDaoProvider,
      Provider<OrderDao> orderDaoProvider) {
    return new AppSurveyRepository_Factory(appExecutorsProvider, orderServiceProvider, restaurantEvaluationDaoProvider, orderDaoProvider);
  }
}
