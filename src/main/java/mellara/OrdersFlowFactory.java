/*
 * Supplies MellaRaEventsDefaultPolling with six collaborators: the orders-flow use case, the
 * editable-orders filter, the countdown repository, the MellaRaRepository, the delivery progress
 * calculator and the dispatcher provider. The constructor and create take the providers in that
 * order. get resolves them in the same order, and newInstance forwards the resolved values to the
 * polling constructor by position. Arguments are matched by position rather than by name, so any
 * change to the parameter order has to be made the same way in the constructor, create,
 * newInstance and get.
 */
package mellara;

import br.com.miretec.order.details.domain.usecase.GetOrdersFlowUseCase;

import app.order3.MellaRaCountdownRepository;

import app.order3.MellaRaRepository;

import app.mellara.domain.DeliveryProgressCalculator;

import app.mellara.domain.FilterEditableOrders;

import dispatchers.DispatcherProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a new MellaRaEventsDefaultPolling from six providers on each get call. Field names
 * do not match their types: analyticsProvider holds the dispatcher provider, cartProvider the
 * countdown repository, storeProvider the editing repository, orderMapperProvider the progress
 * calculator, and orderRepositoryProvider the editable-orders filter.
 */
public final class OrdersFlowFactory implements Factory<MellaRaEventsDefaultPolling> {
  /**
   * The fields are declared in a different order from the constructor parameters. Only the
   * assignments in the constructor decide which provider feeds which argument.
   */
  private final Provider<DispatcherProvider> analyticsProvider;

  private final Provider<MellaRaCountdownRepository> cartProvider;

  private final Provider<DeliveryProgressCalculator> orderMapperProvider;

  private final Provider<FilterEditableOrders> orderRepositoryProvider;

  private final Provider<MellaRaRepository> storeProvider;

  /**
   * Supplies the GetOrdersFlowUseCase that is passed as the first constructor argument.
   */
  private final Provider<GetOrdersFlowUseCase> ordersFlowUseCaseProvider;

  /**
   * Parameter order here is what create relies on. Swapping two providers of different types would
   * not compile, but the values must still line up with newInstance's positions.
   */
  public OrdersFlowFactory(Provider<GetOrdersFlowUseCase> ordersFlowUseCaseProvider,
      Provider<FilterEditableOrders> orderRepositoryProvider,
      Provider<MellaRaCountdownRepository> cartProvider,
      Provider<MellaRaRepository> storeProvider,
      Provider<DeliveryProgressCalculator> orderMapperProvider,
      Provider<DispatcherProvider> analyticsProvider) {
    this.ordersFlowUseCaseProvider = ordersFlowUseCaseProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.cartProvider = cartProvider;
    this.storeProvider = storeProvider;
    this.orderMapperProvider = orderMapperProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static OrdersFlowFactory create(Provider<GetOrdersFlowUseCase> ordersFlowUseCaseProvider,
      Provider<FilterEditableOrders> orderRepositoryProvider,
      Provider<MellaRaCountdownRepository> cartProvider,
      Provider<MellaRaRepository> storeProvider,
      Provider<DeliveryProgressCalculator> orderMapperProvider,
      Provider<DispatcherProvider> analyticsProvider) {
    return new OrdersFlowFactory(ordersFlowUseCaseProvider, orderRepositoryProvider, cartProvider, storeProvider, orderMapperProvider, analyticsProvider);
  }

  /**
   * Callers outside dependency injection can use this to build the polling object directly from
   * six already resolved values, in the same order the constructor uses.
   */
  public static MellaRaEventsDefaultPolling newInstance(GetOrdersFlowUseCase ordersFlowUseCase,
      FilterEditableOrders filterEditableOrders,
      MellaRaCountdownRepository mellaRaCountdownRepository,
      MellaRaRepository mellaRaRepository,
      DeliveryProgressCalculator deliveryProgressCalculator, DispatcherProvider dispatcherProvider) {
    return new MellaRaEventsDefaultPolling(ordersFlowUseCase, filterEditableOrders, mellaRaCountdownRepository, mellaRaRepository, deliveryProgressCalculator, dispatcherProvider);
  }

  @Override
  public MellaRaEventsDefaultPolling get() {
    // Java evaluates arguments from left to right, so the use case provider is queried first and
    // the dispatcher provider last on each call.
    return newInstance(ordersFlowUseCaseProvider.get(), orderRepositoryProvider.get(), cartProvider.get(), storeProvider.get(), orderMapperProvider.get(), analyticsProvider.get());
  }
}
