/*
 * Supplies a GetLastPixPendingOrder built from a GetOrdersUseCase, a ClearOrderStorageUseCase and
 * an OrderDetailMapper. The factory keeps only the three providers. Each get() resolves them in
 * constructor order and passes them straight to a new instance, so every call returns a fresh
 * object.
 */
package order.details.di;

import br.com.miretec.order.details.domain.usecase.ClearOrderStorageUseCase;
import br.com.miretec.order.details.domain.usecase.GetOrdersUseCase;

import app.order.mapper.OrderDetailMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailsViewModelFactory implements Factory<GetLastPixPendingOrder> {
  /**
   * Supplies the GetOrdersUseCase, passed first to the constructor.
   */
  private final Provider<GetOrdersUseCase> getOrdersUseCase;

  /**
   * Supplies the ClearOrderStorageUseCase, passed second.
   */
  private final Provider<ClearOrderStorageUseCase> clearStorageUseCase;

  /**
   * Holds the OrderDetailMapper provider, whose value is passed third.
   */
  private final Provider<OrderDetailMapper> cache;

  public OrderDetailsViewModelFactory(Provider<GetOrdersUseCase> getOrdersUseCase,
      Provider<ClearOrderStorageUseCase> clearStorageUseCase, Provider<OrderDetailMapper> cache) {
    this.getOrdersUseCase = getOrdersUseCase;
    this.clearStorageUseCase = clearStorageUseCase;
    this.cache = cache;
  }

  public static OrderDetailsViewModelFactory create(Provider<GetOrdersUseCase> getOrdersUseCase,
      Provider<ClearOrderStorageUseCase> clearStorageUseCase, Provider<OrderDetailMapper> cache) {
    return new OrderDetailsViewModelFactory(getOrdersUseCase, clearStorageUseCase, cache);
  }

  public static GetLastPixPendingOrder provide(GetOrdersUseCase getOrdersUseCase, ClearOrderStorageUseCase clearOrderStorageUseCase, OrderDetailMapper orderDetailMapper) {
    // The order of the arguments must match the constructor: orders use case, clear-storage use
    // case, mapper; a constructor call never yields null, so there is no null check.
    return new GetLastPixPendingOrder(getOrdersUseCase, clearOrderStorageUseCase, orderDetailMapper);
  }

  @Override
  public GetLastPixPendingOrder get() {
    // The three providers are resolved left to right before construction, so a failure in an
    // earlier one stops the later ones from being called.
    return provide(this.getOrdersUseCase.get(), this.clearStorageUseCase.get(), this.cache.get());
  }
}
