package br.com.miretec.order.details.domain.usecase;

import br.com.miretec.order.details.data.repository.OrderRepository;

import error.logging.ErrorLogger;

import providers.Provider2;

import factories.Factory;

/**
 * Builds GetOrderContent with the order repository and error logger, both resolved only inside
 * get().
 */
public final class GetOrderContent_Factory implements Factory<GetOrderContent> {
  private final Provider2<OrderRepository> orderRepositoryProvider;

  private final Provider2<ErrorLogger> commonErrorLoggerProvider;

  public GetOrderContent_Factory(Provider2<OrderRepository> orderRepositoryProvider,
      Provider2<ErrorLogger> commonErrorLoggerProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.commonErrorLoggerProvider = commonErrorLoggerProvider;
  }

  @Override
  public GetOrderContent get() {
    // Repository then logger, matching the GetOrderContent constructor; each call yields a new
    // instance.
    return newInstance(orderRepositoryProvider.get(), commonErrorLoggerProvider.get());
  }

  public static GetOrderContent_Factory create(
      Provider2<OrderRepository> orderRepositoryProvider,
      Provider2<ErrorLogger> commonErrorLoggerProvider) {
    return new GetOrderContent_Factory(orderRepositoryProvider, commonErrorLoggerProvider);
  }

  /**
   * Bypasses providers for direct construction, for example in tests.
   */
  public static GetOrderContent newInstance(OrderRepository orderRepository,
      ErrorLogger commonErrorLogger) {
    return new GetOrderContent(orderRepository, commonErrorLogger);
  }
}
