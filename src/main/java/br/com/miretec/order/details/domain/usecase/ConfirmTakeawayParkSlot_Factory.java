/*
 * Creates ConfirmTakeawayParkSlot objects for Dagger. The factory stores an OrderRepository
 * provider and an ErrorLogger provider, and get resolves both on every call and forwards them to
 * newInstance, which calls the constructor. Because nothing is cached, each get returns a new
 * object.
 */
package br.com.miretec.order.details.domain.usecase;

import br.com.miretec.order.details.data.repository.OrderRepository;

import error.logging.ErrorLogger;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ConfirmTakeawayParkSlot_Factory implements Factory<ConfirmTakeawayParkSlot> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<ErrorLogger> commonErrorLoggerProvider;

  public ConfirmTakeawayParkSlot_Factory(Provider<OrderRepository> orderRepositoryProvider,
      Provider<ErrorLogger> commonErrorLoggerProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.commonErrorLoggerProvider = commonErrorLoggerProvider;
  }

  @Override
  public ConfirmTakeawayParkSlot get() {
    // Both providers are dereferenced here, so a null provider passed to the constructor or to
    // create fails only at this point.
    return newInstance(orderRepositoryProvider.get(), commonErrorLoggerProvider.get());
  }

  public static ConfirmTakeawayParkSlot_Factory create(
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<ErrorLogger> commonErrorLoggerProvider) {
    return new ConfirmTakeawayParkSlot_Factory(orderRepositoryProvider, commonErrorLoggerProvider);
  }

  public static ConfirmTakeawayParkSlot newInstance(OrderRepository orderRepository,
      ErrorLogger commonErrorLogger) {
    return new ConfirmTakeawayParkSlot(orderRepository, commonErrorLogger);
  }
}
