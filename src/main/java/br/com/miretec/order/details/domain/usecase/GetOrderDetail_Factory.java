package br.com.miretec.order.details.domain.usecase;

import br.com.miretec.order.details.data.repository.OrderRepository;

import error.logging.ErrorLogger;

import providers.Provider2;

import factories.Factory;

/**
 * Builds GetOrderDetail with the order repository and error logger; construction is deferred to
 * get().
 */
public final class GetOrderDetail_Factory implements Factory<GetOrderDetail> {
  private final Provider2<OrderRepository> orderRepositoryProvider;

  private final Provider2<ErrorLogger> commonErrorLoggerProvider;

  public GetOrderDetail_Factory(Provider2<OrderRepository> orderRepositoryProvider,
      Provider2<ErrorLogger> commonErrorLoggerProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.commonErrorLoggerProvider = commonErrorLoggerProvider;
  }

  @Override
  public GetOrderDetail get() {
    // No instance is cached; scoping belongs to the binding, not this factory.
    return newInstance(orderRepositoryProvider.get(), commonErrorLoggerProvider.get());
  }

  public static GetOrderDetail_Factory create(Provider2<OrderRepository> orderRepositoryProvider,
      Provider2<ErrorLogger> commonErrorLoggerProvider) {
    return new GetOrderDetail_Factory(orderRepositoryProvider, commonErrorLoggerProvider);
  }

  /**
   * Direct construction path taking already resolved dependencies.
   */
  public static GetOrderDetail newInstance(OrderRepository orderRepository,
      ErrorLogger commonErrorLogger) {
    return new GetOrderDetail(orderRepository, commonErrorLogger);
  }
}
