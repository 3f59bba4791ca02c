/*
 * Creates ConfirmOrderReceived objects for Dagger from an OrderRepository provider and an
 * ErrorLogger provider. get takes one value from each provider and passes them to newInstance,
 * which calls the constructor. The static create method builds the factory itself, and newInstance
 * serves callers that already hold both objects.
 */
package br.com.miretec.order.details.domain.usecase;

import br.com.miretec.order.details.data.repository.OrderRepository;

import error.logging.ErrorLogger;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ConfirmOrderReceived_Factory implements Factory<ConfirmOrderReceived> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<ErrorLogger> commonErrorLoggerProvider;

  public ConfirmOrderReceived_Factory(Provider<OrderRepository> orderRepositoryProvider,
      Provider<ErrorLogger> commonErrorLoggerProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.commonErrorLoggerProvider = commonErrorLoggerProvider;
  }

  @Override
  public ConfirmOrderReceived get() {
    // Order matters here: the repository comes first and the logger second, matching the
    // constructor's parameters.
    return newInstance(orderRepositoryProvider.get(), commonErrorLoggerProvider.get());
  }

  public static ConfirmOrderReceived_Factory create(
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<ErrorLogger> commonErrorLoggerProvider) {
    return new ConfirmOrderReceived_Factory(orderRepositoryProvider, commonErrorLoggerProvider);
  }

  public static ConfirmOrderReceived newInstance(OrderRepository orderRepository,
      ErrorLogger commonErrorLogger) {
    return new ConfirmOrderReceived(orderRepository, commonErrorLogger);
  }
}
