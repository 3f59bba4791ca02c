/*
 * Creates GetOrderDetailFlow objects for Dagger from an OrderRepository provider and an
 * ErrorLogger provider. get resolves both and passes them to newInstance, which calls the
 * constructor, so each call yields a new GetOrderDetailFlow. The static create method builds the
 * factory from the two providers.
 */
package br.com.miretec.order.details.domain.usecase;

import br.com.miretec.order.details.data.repository.OrderRepository;

import error.logging.ErrorLogger;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GetOrderDetailFlow_Factory implements Factory<GetOrderDetailFlow> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<ErrorLogger> commonErrorLoggerProvider;

  public GetOrderDetailFlow_Factory(Provider<OrderRepository> orderRepositoryProvider,
      Provider<ErrorLogger> commonErrorLoggerProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.commonErrorLoggerProvider = commonErrorLoggerProvider;
  }

  @Override
  public GetOrderDetailFlow get() {
    // Dependencies are resolved lazily on each call in constructor order, repository first and
    // logger second.
    return newInstance(orderRepositoryProvider.get(), commonErrorLoggerProvider.get());
  }

  public static GetOrderDetailFlow_Factory create(
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<ErrorLogger> commonErrorLoggerProvider) {
    return new GetOrderDetailFlow_Factory(orderRepositoryProvider, commonErrorLoggerProvider);
  }

  public static GetOrderDetailFlow newInstance(OrderRepository orderRepository,
      ErrorLogger commonErrorLogger) {
    return new GetOrderDetailFlow(orderRepository, commonErrorLogger);
  }
}
