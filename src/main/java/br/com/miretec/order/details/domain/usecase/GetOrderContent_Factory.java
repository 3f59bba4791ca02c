/*
 * Creates GetOrderContent objects for Dagger from an OrderRepository provider and an ErrorLogger
 * provider. get resolves both on every call and forwards them to newInstance, which calls the
 * constructor. create and newInstance are static, so wiring code can build either the factory or
 * the use case without an existing factory instance.
 */
package br.com.miretec.order.details.domain.usecase;

import br.com.miretec.order.details.data.repository.OrderRepository;

import error.logging.ErrorLogger;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GetOrderContent_Factory implements Factory<GetOrderContent> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<ErrorLogger> commonErrorLoggerProvider;

  public GetOrderContent_Factory(Provider<OrderRepository> orderRepositoryProvider,
      Provider<ErrorLogger> commonErrorLoggerProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.commonErrorLoggerProvider = commonErrorLoggerProvider;
  }

  @Override
  public GetOrderContent get() {
    // The repository is passed first and the logger second, as the constructor expects.
    return newInstance(orderRepositoryProvider.get(), commonErrorLoggerProvider.get());
  }

  public static GetOrderContent_Factory create(
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<ErrorLogger> commonErrorLoggerProvider) {
    return new GetOrderContent_Factory(orderRepositoryProvider, commonErrorLoggerProvider);
  }

  public static GetOrderContent newInstance(OrderRepository orderRepository,
      ErrorLogger commonErrorLogger) {
    return new GetOrderContent(orderRepository, commonErrorLogger);
  }
}
