/*
 * Creates GetOrderEvents objects for Dagger from an OrderRepository provider and an ErrorLogger
 * provider. get resolves each provider once per call and hands the values to newInstance, which
 * calls the constructor. create is a static alternative to the constructor with the same
 * arguments.
 */
package br.com.miretec.order.details.domain.usecase;

import br.com.miretec.order.details.data.repository.OrderRepository;

import error.logging.ErrorLogger;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GetOrderEvents_Factory implements Factory<GetOrderEvents> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<ErrorLogger> commonErrorLoggerProvider;

  public GetOrderEvents_Factory(Provider<OrderRepository> orderRepositoryProvider,
      Provider<ErrorLogger> commonErrorLoggerProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.commonErrorLoggerProvider = commonErrorLoggerProvider;
  }

  @Override
  public GetOrderEvents get() {
    // The argument order, repository then logger, must match the GetOrderEvents constructor.
    return newInstance(orderRepositoryProvider.get(), commonErrorLoggerProvider.get());
  }

  public static GetOrderEvents_Factory create(Provider<OrderRepository> orderRepositoryProvider,
      Provider<ErrorLogger> commonErrorLoggerProvider) {
    return new GetOrderEvents_Factory(orderRepositoryProvider, commonErrorLoggerProvider);
  }

  public static GetOrderEvents newInstance(OrderRepository orderRepository,
      ErrorLogger commonErrorLogger) {
    return new GetOrderEvents(orderRepository, commonErrorLogger);
  }
}
