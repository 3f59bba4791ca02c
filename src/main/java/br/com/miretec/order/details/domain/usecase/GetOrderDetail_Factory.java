/*
 * Creates GetOrderDetail objects for Dagger. It keeps an OrderRepository provider and an
 * ErrorLogger provider, resolves both on each get, and forwards them to newInstance, which calls
 * the constructor. newInstance can also be called directly by code that already holds both
 * objects.
 */
package br.com.miretec.order.details.domain.usecase;

import br.com.miretec.order.details.data.repository.OrderRepository;

import error.logging.ErrorLogger;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GetOrderDetail_Factory implements Factory<GetOrderDetail> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<ErrorLogger> commonErrorLoggerProvider;

  public GetOrderDetail_Factory(Provider<OrderRepository> orderRepositoryProvider,
      Provider<ErrorLogger> commonErrorLoggerProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.commonErrorLoggerProvider = commonErrorLoggerProvider;
  }

  @Override
  public GetOrderDetail get() {
    // Nothing is cached, so every call builds a separate GetOrderDetail with freshly requested
    // dependencies.
    return newInstance(orderRepositoryProvider.get(), commonErrorLoggerProvider.get());
  }

  public static GetOrderDetail_Factory create(Provider<OrderRepository> orderRepositoryProvider,
      Provider<ErrorLogger> commonErrorLoggerProvider) {
    return new GetOrderDetail_Factory(orderRepositoryProvider, commonErrorLoggerProvider);
  }

  public static GetOrderDetail newInstance(OrderRepository orderRepository,
      ErrorLogger commonErrorLogger) {
    return new GetOrderDetail(orderRepository, commonErrorLogger);
  }
}
