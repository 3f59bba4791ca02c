/*
 * Builds OrderServiceDataSource from seven providers: the OrderApi, three mappers for order
 * details, order events and tracking, an ErrorReporter, OrderListCallbacks and a
 * SessionDataHolder. Each get() resolves all seven in constructor order and passes them to
 * newInstance, which calls the constructor directly. No value is cached by this factory, so every
 * injection gets a new data source around whatever the providers return at that time. create() and
 * the constructor only store providers, so building the factory never touches the network client
 * or the session.
 */
package br.com.miretec.order.details.data.datasource;

import br.com.miretec.order.delivery.commons.domain.mapper.OrderEventsMapper;
import br.com.miretec.order.details.data.api.OrderApi;

import analytics4.OrderListCallbacks;

import app.di.monitoring.ErrorReporter;

import app.factory3.SessionDataHolder;

import app.order2.OrderDetailResponseMapper;
import app.order2.TrackDetailMapper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class OrderServiceDataSource_Factory implements Factory<OrderServiceDataSource> {
  private final Provider<OrderApi> orderApiProvider;

  /**
   * Typed OrderDetailResponseMapper, unlike the fallback data source, which takes an
   * OrderDetailMapperContract for its mapper.
   */
  private final Provider<OrderDetailResponseMapper> orderDetailMapperProvider;

  private final Provider<OrderEventsMapper> orderEventsMapperProvider;

  private final Provider<TrackDetailMapper> orderTrackingMapperProvider;

  /**
   * Named backendEventsUseCasesProvider but typed ErrorReporter; the name carries through to the
   * constructor parameter.
   */
  private final Provider<ErrorReporter> backendEventsUseCasesProvider;

  /**
   * Named orderListEventRouterProvider but typed OrderListCallbacks, and passed to the data source
   * under that name.
   */
  private final Provider<OrderListCallbacks> orderListEventRouterProvider;

  private final Provider<SessionDataHolder> sessionDataHolderProvider;

  public OrderServiceDataSource_Factory(Provider<OrderApi> orderApiProvider,
      Provider<OrderDetailResponseMapper> orderDetailMapperProvider,
      Provider<OrderEventsMapper> orderEventsMapperProvider,
      Provider<TrackDetailMapper> orderTrackingMapperProvider,
      Provider<ErrorReporter> backendEventsUseCasesProvider,
      Provider<OrderListCallbacks> orderListEventRouterProvider,
      Provider<SessionDataHolder> sessionDataHolderProvider) {
    this.orderApiProvider = orderApiProvider;
    this.orderDetailMapperProvider = orderDetailMapperProvider;
    this.orderEventsMapperProvider = orderEventsMapperProvider;
    this.orderTrackingMapperProvider = orderTrackingMapperProvider;
    this.backendEventsUseCasesProvider = backendEventsUseCasesProvider;
    this.orderListEventRouterProvider = orderListEventRouterProvider;
    this.sessionDataHolderProvider = sessionDataHolderProvider;
  }

  @Override
  public OrderServiceDataSource get() {
    // The seven providers are resolved left to right in constructor order; if one throws, the ones
    // after it are not asked and no data source is built.
    return newInstance(orderApiProvider.get(), orderDetailMapperProvider.get(), orderEventsMapperProvider.get(), orderTrackingMapperProvider.get(), backendEventsUseCasesProvider.get(), orderListEventRouterProvider.get(), sessionDataHolderProvider.get());
  }

  /**
   * Static creation path taking the same seven providers in the same order as the constructor.
   */
  public static OrderServiceDataSource_Factory create(Provider<OrderApi> orderApiProvider,
      Provider<OrderDetailResponseMapper> orderDetailMapperProvider,
      Provider<OrderEventsMapper> orderEventsMapperProvider,
      Provider<TrackDetailMapper> orderTrackingMapperProvider,
      Provider<ErrorReporter> backendEventsUseCasesProvider,
      Provider<OrderListCallbacks> orderListEventRouterProvider,
      Provider<SessionDataHolder> sessionDataHolderProvider) {
    return new OrderServiceDataSource_Factory(orderApiProvider, orderDetailMapperProvider, orderEventsMapperProvider, orderTrackingMapperProvider, backendEventsUseCasesProvider, orderListEventRouterProvider, sessionDataHolderProvider);
  }

  /**
   * Skips the providers, so tests or callers holding all seven dependencies can build the data
   * source directly.
   */
  public static OrderServiceDataSource newInstance(OrderApi orderApi,
      OrderDetailResponseMapper orderDetailMapper, OrderEventsMapper orderEventsMapper,
      TrackDetailMapper orderTrackingMapper, ErrorReporter backendEventsUseCases,
      OrderListCallbacks orderListEventRouter, SessionDataHolder sessionDataHolder) {
    return new OrderServiceDataSource(orderApi, orderDetailMapper, orderEventsMapper, orderTrackingMapper, backendEventsUseCases, orderListEventRouter, sessionDataHolder);
  }
}
