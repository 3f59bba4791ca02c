package br.com.miretec.order.details.data.datasource;

import br.com.miretec.order.delivery.commons.domain.mapper.OrderEventsMapper;
import br.com.miretec.order.details.data.api.OrderApi;

import analytics4.OrderListCallbacks;

import app.di.monitoring.ErrorReporter;

import app.factory3.SessionDataHolder;

import app.order2.OrderDetailResponseMapper;
import app.order2.TrackDetailMapper;

import providers.Provider2;

import app.logging.Factory;

/**
 * Builds the remote data source from seven providers; several field names differ from their types,
 * such as backendEventsUseCasesProvider holding an ErrorReporter and orderListEventRouterProvider
 * holding OrderListCallbacks.
 */
public final class OrderServiceDataSource_Factory implements Factory<OrderServiceDataSource> {
  private final Provider2<OrderApi> orderApiProvider;

  private final Provider2<OrderDetailResponseMapper> orderDetailMapperProvider;

  private final Provider2<OrderEventsMapper> orderEventsMapperProvider;

  private final Provider2<TrackDetailMapper> orderTrackingMapperProvider;

  private final Provider2<ErrorReporter> backendEventsUseCasesProvider;

  private final Provider2<OrderListCallbacks> orderListEventRouterProvider;

  private final Provider2<SessionDataHolder> sessionDataHolderProvider;

  public OrderServiceDataSource_Factory(Provider2<OrderApi> orderApiProvider,
      Provider2<OrderDetailResponseMapper> orderDetailMapperProvider,
      Provider2<OrderEventsMapper> orderEventsMapperProvider,
      Provider2<TrackDetailMapper> orderTrackingMapperProvider,
      Provider2<ErrorReporter> backendEventsUseCasesProvider,
      Provider2<OrderListCallbacks> orderListEventRouterProvider,
      Provider2<SessionDataHolder> sessionDataHolderProvider) {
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
    // Every provider is resolved on each call, so a new OrderServiceDataSource is assembled each
    // time get() runs.
    return newInstance(orderApiProvider.get(), orderDetailMapperProvider.get(), orderEventsMapperProvider.get(), orderTrackingMapperProvider.get(), backendEventsUseCasesProvider.get(), orderListEventRouterProvider.get(), sessionDataHolderProvider.get());
  }

  public static OrderServiceDataSource_Factory create(Provider2<OrderApi> orderApiProvider,
      Provider2<OrderDetailResponseMapper> orderDetailMapperProvider,
      Provider2<OrderEventsMapper> orderEventsMapperProvider,
      Provider2<TrackDetailMapper> orderTrackingMapperProvider,
      Provider2<ErrorReporter> backendEventsUseCasesProvider,
      Provider2<OrderListCallbacks> orderListEventRouterProvider,
      Provider2<SessionDataHolder> sessionDataHolderProvider) {
    return new OrderServiceDataSource_Factory(orderApiProvider, orderDetailMapperProvider, orderEventsMapperProvider, orderTrackingMapperProvider, backendEventsUseCasesProvider, orderListEventRouterProvider, sessionDataHolderProvider);
  }

  /**
   * Seven positional parameters; adjacent mapper arguments must keep this exact order, since
   * swapping two of the same kind would only be caught if their types differ.
   */
  public static OrderServiceDataSource newInstance(OrderApi orderApi,
      OrderDetailResponseMapper orderDetailMapper, OrderEventsMapper orderEventsMapper,
      TrackDetailMapper orderTrackingMapper, ErrorReporter backendEventsUseCases,
      OrderListCallbacks orderListEventRouter, SessionDataHolder sessionDataHolder) {
    return new OrderServiceDataSource(orderApi, orderDetailMapper, orderEventsMapper, orderTrackingMapper, backendEventsUseCases, orderListEventRouter, sessionDataHolder);
  }
}
