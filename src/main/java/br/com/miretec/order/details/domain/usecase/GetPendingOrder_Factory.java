package br.com.miretec.order.details.domain.usecase;

import providers.Provider2;

import factories.Factory;

/**
 * GetPendingOrder is built on the detail use case interface, not on the repository.
 */
public final class GetPendingOrder_Factory implements Factory<GetPendingOrder> {
  private final Provider2<GetOrderDetailUseCase> getOrderProvider;

  public GetPendingOrder_Factory(Provider2<GetOrderDetailUseCase> getOrderProvider) {
    this.getOrderProvider = getOrderProvider;
  }

  @Override
  public GetPendingOrder get() {
    // Provider resolved on every call; no instance reuse here.
    return newInstance(getOrderProvider.get());
  }

  public static GetPendingOrder_Factory create(
      Provider2<GetOrderDetailUseCase> getOrderProvider) {
    return new GetPendingOrder_Factory(getOrderProvider);
  }

  public static GetPendingOrder newInstance(GetOrderDetailUseCase getOrder) {
    return new GetPendingOrder(getOrder);
  }
}
