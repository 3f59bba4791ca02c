/*
 * Creates GetPendingOrder objects for Dagger from a single GetOrderDetailUseCase provider. get
 * resolves it and hands it to newInstance, which calls the constructor.
 */
package br.com.miretec.order.details.domain.usecase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GetPendingOrder_Factory implements Factory<GetPendingOrder> {
  private final Provider<GetOrderDetailUseCase> getOrderProvider;

  public GetPendingOrder_Factory(Provider<GetOrderDetailUseCase> getOrderProvider) {
    this.getOrderProvider = getOrderProvider;
  }

  @Override
  public GetPendingOrder get() {
    // Each call creates a new GetPendingOrder.
    return newInstance(getOrderProvider.get());
  }

  public static GetPendingOrder_Factory create(
      Provider<GetOrderDetailUseCase> getOrderProvider) {
    return new GetPendingOrder_Factory(getOrderProvider);
  }

  public static GetPendingOrder newInstance(GetOrderDetailUseCase getOrder) {
    return new GetPendingOrder(getOrder);
  }
}
