/*
 * Creates GetEvaluableOrders objects for Dagger from three providers: one for order retrieval, one
 * for mapping to OrderDetailToEvaluateOrderMapper output, and one for the evaluation check. get
 * resolves all three on every call and passes them to newInstance, which calls the constructor.
 * The factory holds only these providers.
 */
package br.com.miretec.order.details.domain.usecase;

import br.com.miretec.order.delivery.commons.domain.usecase.CanEvaluateOrderUseCase;

import app.order2.OrderDetailToEvaluateOrderMapper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GetEvaluableOrders_Factory implements Factory<GetEvaluableOrders> {
  /**
   * Typed as GetOrdersUseCase rather than a concrete class, so whatever Dagger has bound to that
   * type is what gets injected.
   */
  private final Provider<GetOrdersUseCase> getOrdersProvider;

  private final Provider<OrderDetailToEvaluateOrderMapper> evaluateOrderMapperProvider;

  /**
   * Typed as CanEvaluateOrderUseCase, so the object injected here is whatever is bound to that
   * type elsewhere in the graph.
   */
  private final Provider<CanEvaluateOrderUseCase> canEvaluateOrderProvider;

  public GetEvaluableOrders_Factory(Provider<GetOrdersUseCase> getOrdersProvider,
      Provider<OrderDetailToEvaluateOrderMapper> evaluateOrderMapperProvider,
      Provider<CanEvaluateOrderUseCase> canEvaluateOrderProvider) {
    this.getOrdersProvider = getOrdersProvider;
    this.evaluateOrderMapperProvider = evaluateOrderMapperProvider;
    this.canEvaluateOrderProvider = canEvaluateOrderProvider;
  }

  @Override
  public GetEvaluableOrders get() {
    // Arguments follow the constructor order: orders source, then mapper, then evaluation check.
    return newInstance(getOrdersProvider.get(), evaluateOrderMapperProvider.get(), canEvaluateOrderProvider.get());
  }

  public static GetEvaluableOrders_Factory create(Provider<GetOrdersUseCase> getOrdersProvider,
      Provider<OrderDetailToEvaluateOrderMapper> evaluateOrderMapperProvider,
      Provider<CanEvaluateOrderUseCase> canEvaluateOrderProvider) {
    return new GetEvaluableOrders_Factory(getOrdersProvider, evaluateOrderMapperProvider, canEvaluateOrderProvider);
  }

  public static GetEvaluableOrders newInstance(GetOrdersUseCase getOrders,
      OrderDetailToEvaluateOrderMapper evaluateOrderMapper,
      CanEvaluateOrderUseCase canEvaluateOrder) {
    return new GetEvaluableOrders(getOrders, evaluateOrderMapper, canEvaluateOrder);
  }
}
