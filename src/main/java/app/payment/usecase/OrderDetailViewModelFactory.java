/*
 * Dagger factory for GetOrderDetailsListImpl, pairing a GetOrderDetailUseCase with an
 * OrderDetailMapper. get() pulls one value from each provider and constructs a new list use case
 * per call. Unlike most factories here, it takes no PaymentRepository.
 */
package app.payment.usecase;

import br.com.miretec.order.details.domain.usecase.GetOrderDetailUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;
import order.detail.mapping.OrderDetailMapper;

public final class OrderDetailViewModelFactory implements Factory<GetOrderDetailsListImpl> {
  private final Provider<GetOrderDetailUseCase> useCaseProvider;

  private final Provider<OrderDetailMapper> detailProvider;

  public OrderDetailViewModelFactory(Provider<GetOrderDetailUseCase> useCaseProvider,
      Provider<OrderDetailMapper> detailProvider) {
    this.useCaseProvider = useCaseProvider;
    this.detailProvider = detailProvider;
  }

  @Override
  public GetOrderDetailsListImpl get() {
    return newInstance(useCaseProvider.get(), detailProvider.get());
  }

  public static OrderDetailViewModelFactory create(
      Provider<GetOrderDetailUseCase> useCaseProvider,
      Provider<OrderDetailMapper> detailProvider) {
    return new OrderDetailViewModelFactory(useCaseProvider, detailProvider);
  }

  /**
   * Direct construction path taking the order-detail use case and the mapper already resolved.
   */
  public static GetOrderDetailsListImpl newInstance(GetOrderDetailUseCase useCase,
      OrderDetailMapper detail) {
    return new GetOrderDetailsListImpl(useCase, detail);
  }
}
