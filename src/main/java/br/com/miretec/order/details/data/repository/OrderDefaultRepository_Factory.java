/*
 * Builds OrderDefaultRepository objects for Dagger from seven Provider fields, one per constructor
 * dependency. Each call to get asks every provider for a value and passes the results, in
 * constructor order, to newInstance, which calls the OrderDefaultRepository constructor directly.
 * The static create method is an alternative to calling the constructor, and newInstance also
 * serves callers that already hold the dependencies and need no providers. The providers are the
 * only state, and each get call creates a new repository.
 */
package br.com.miretec.order.details.data.repository;

import br.com.miretec.order.delivery.commons.data.configuration.WaitingGoingToDestinationRemoteConfigService;
import br.com.miretec.order.details.data.datasource.OrderLocalDataSource;
import br.com.miretec.order.details.data.datasource.OrderRemoteDataSource;

import app.order2.OrderEventProcessor;

import dispatchers.DispatcherProvider;

import app.analytics9.WaitingEvents;

import javax.inject.Provider;

import error.logging.ErrorLogger;

import dagger.internal.Factory;

public final class OrderDefaultRepository_Factory implements Factory<OrderDefaultRepository> {
  /**
   * Despite its name, this field supplies an OrderLocalDataSource, which becomes the first
   * constructor argument.
   */
  private final Provider<OrderLocalDataSource> orderCacheProvider;

  private final Provider<OrderRemoteDataSource> orderRemoteDataSourceProvider;

  private final Provider<WaitingEvents> waitingEventsRouterProvider;

  /**
   * Supplies an OrderEventProcessor, which is passed as the fourth constructor argument even
   * though the field name speaks of a mapper.
   */
  private final Provider<OrderEventProcessor> orderContentToOrderDetailMapperProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  private final Provider<ErrorLogger> commonErrorLoggerProvider;

  private final Provider<WaitingGoingToDestinationRemoteConfigService> goingToDestinationRemoteConfigServiceProvider;

  public OrderDefaultRepository_Factory(
      Provider<OrderLocalDataSource> orderCacheProvider,
      Provider<OrderRemoteDataSource> orderRemoteDataSourceProvider,
      Provider<WaitingEvents> waitingEventsRouterProvider,
      Provider<OrderEventProcessor> orderContentToOrderDetailMapperProvider,
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<ErrorLogger> commonErrorLoggerProvider,
      Provider<WaitingGoingToDestinationRemoteConfigService> goingToDestinationRemoteConfigServiceProvider) {
    // Providers are stored without a null check, so a null provider fails with a
    // NullPointerException only when get dereferences it.
    this.orderCacheProvider = orderCacheProvider;
    this.orderRemoteDataSourceProvider = orderRemoteDataSourceProvider;
    this.waitingEventsRouterProvider = waitingEventsRouterProvider;
    this.orderContentToOrderDetailMapperProvider = orderContentToOrderDetailMapperProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.commonErrorLoggerProvider = commonErrorLoggerProvider;
    this.goingToDestinationRemoteConfigServiceProvider = goingToDestinationRemoteConfigServiceProvider;
  }

  @Override
  public OrderDefaultRepository get() {
    // Each provider is queried once per call, in the constructor's parameter order. Whether
    // repeated calls receive the same dependency objects depends on how each Provider is scoped,
    // not on this factory.
    return newInstance(orderCacheProvider.get(), orderRemoteDataSourceProvider.get(), waitingEventsRouterProvider.get(), orderContentToOrderDetailMapperProvider.get(), dispatchersProvider.get(), commonErrorLoggerProvider.get(), goingToDestinationRemoteConfigServiceProvider.get());
  }

  public static OrderDefaultRepository_Factory create(
      Provider<OrderLocalDataSource> orderCacheProvider,
      Provider<OrderRemoteDataSource> orderRemoteDataSourceProvider,
      Provider<WaitingEvents> waitingEventsRouterProvider,
      Provider<OrderEventProcessor> orderContentToOrderDetailMapperProvider,
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<ErrorLogger> commonErrorLoggerProvider,
      Provider<WaitingGoingToDestinationRemoteConfigService> goingToDestinationRemoteConfigServiceProvider) {
    return new OrderDefaultRepository_Factory(orderCacheProvider, orderRemoteDataSourceProvider, waitingEventsRouterProvider, orderContentToOrderDetailMapperProvider, dispatchersProvider, commonErrorLoggerProvider, goingToDestinationRemoteConfigServiceProvider);
  }

  /**
   * Checks nothing itself and hands the seven values straight to the constructor, so its parameter
   * list must change whenever the repository constructor's signature changes.
   */
  public static OrderDefaultRepository newInstance(OrderLocalDataSource orderCache,
      OrderRemoteDataSource orderRemoteDataSource, WaitingEvents waitingEventsRouter,
      OrderEventProcessor orderContentToOrderDetailMapper, DispatcherProvider dispatchers,
      ErrorLogger commonErrorLogger,
      WaitingGoingToDestinationRemoteConfigService goingToDestinationRemoteConfigService) {
    return new OrderDefaultRepository(orderCache, orderRemoteDataSource, waitingEventsRouter, orderContentToOrderDetailMapper, dispatchers, commonErrorLogger, goingToDestinationRemoteConfigService);
  }
}
