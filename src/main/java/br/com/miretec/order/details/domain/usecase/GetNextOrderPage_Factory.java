/*
 * Creates GetNextOrderPage objects for Dagger from a single GetOrderDetailUseCase provider. get
 * resolves that provider and passes the result to newInstance, which calls the constructor, so
 * each call returns a new GetNextOrderPage.
 */
package br.com.miretec.order.details.domain.usecase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GetNextOrderPage_Factory implements Factory<GetNextOrderPage> {
  /**
   * Whatever is bound to GetOrderDetailUseCase is injected here.
   */
  private final Provider<GetOrderDetailUseCase> getOrderDetailProvider;

  public GetNextOrderPage_Factory(Provider<GetOrderDetailUseCase> getOrderDetailProvider) {
    this.getOrderDetailProvider = getOrderDetailProvider;
  }

  @Override
  public GetNextOrderPage get() {
    return newInstance(getOrderDetailProvider.get());
  }

  public static GetNextOrderPage_Factory create(
      Provider<GetOrderDetailUseCase> getOrderDetailProvider) {
    return new GetNextOrderPage_Factory(getOrderDetailProvider);
  }

  public static GetNextOrderPage newInstance(GetOrderDetailUseCase getOrderDetail) {
    return new GetNextOrderPage(getOrderDetail);
  }
}
