/*
 * Creates GetOrders objects for Dagger from three providers: a SessionRepository2, an
 * OrderRepository and an ErrorLogger. Each get call resolves all three in that order and passes
 * them to newInstance, which calls the GetOrders constructor. The providers are the only state,
 * and the static create method builds the factory from them.
 */
package br.com.miretec.order.details.domain.usecase;

import br.com.miretec.order.details.data.repository.OrderRepository;

import address3.SessionRepository2;

import error.logging.ErrorLogger;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GetOrders_Factory implements Factory<GetOrders> {
  /**
   * Supplies the SessionRepository2 that becomes the first constructor argument, ahead of the
   * order repository.
   */
  private final Provider<SessionRepository2> sessionRepositoryProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<ErrorLogger> commonErrorLoggerProvider;

  public GetOrders_Factory(Provider<SessionRepository2> sessionRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<ErrorLogger> commonErrorLoggerProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.commonErrorLoggerProvider = commonErrorLoggerProvider;
  }

  @Override
  public GetOrders get() {
    // All three providers are dereferenced here, so a null provider given to the constructor or to
    // create fails only at this call.
    return newInstance(sessionRepositoryProvider.get(), orderRepositoryProvider.get(), commonErrorLoggerProvider.get());
  }

  public static GetOrders_Factory create(Provider<SessionRepository2> sessionRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<ErrorLogger> commonErrorLoggerProvider) {
    return new GetOrders_Factory(sessionRepositoryProvider, orderRepositoryProvider, commonErrorLoggerProvider);
  }

  /**
   * The parameter order, session, then repository, then logger, must stay in step with the
   * GetOrders constructor.
   */
  public static GetOrders newInstance(SessionRepository2 sessionRepository,
      OrderRepository orderRepository, ErrorLogger commonErrorLogger) {
    return new GetOrders(sessionRepository, orderRepository, commonErrorLogger);
  }
}
