package br.com.miretec.order.details.domain.usecase;

import br.com.miretec.order.details.data.repository.OrderRepository;

import error.logging.ErrorLogger;

import providers.Provider2;

import factories.Factory;

/**
 * Builds ConfirmTakeawayParkSlot from the order repository and error logger; nothing is created
 * until get() runs.
 */
public final class ConfirmTakeawayParkSlot_Factory implements Factory<ConfirmTakeawayParkSlot> {
  private final Provider2<OrderRepository> orderRepositoryProvider;

  private final Provider2<ErrorLogger> commonErrorLoggerProvider;

  public ConfirmTakeawayParkSlot_Factory(Provider2<OrderRepository> orderRepositoryProvider,
      Provider2<ErrorLogger> commonErrorLoggerProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.commonErrorLoggerProvider = commonErrorLoggerProvider;
  }

  @Override
  public ConfirmTakeawayParkSlot get() {
    // Each call resolves both providers again, so no instance is reused by this factory itself.
    return newInstance(orderRepositoryProvider.get(), commonErrorLoggerProvider.get());
  }

  public static ConfirmTakeawayParkSlot_Factory create(
      Provider2<OrderRepository> orderRepositoryProvider,
      Provider2<ErrorLogger> commonErrorLoggerProvider) {
    return new ConfirmTakeawayParkSlot_Factory(orderRepositoryProvider, commonErrorLoggerProvider);
  }

  /**
   * Argument order must stay repository then logger to match the ConfirmTakeawayParkSlot
   * constructor.
   */
  public static ConfirmTakeawayParkSlot newInstance(OrderRepository orderRepository,
      ErrorLogger commonErrorLogger) {
    return new ConfirmTakeawayParkSlot(orderRepository, commonErrorLogger);
  }
}
