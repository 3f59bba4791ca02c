/*
 * Creates PreviousOrdersListViewModel objects from an order repository, OrderEventsUseCases and a
 * CommonErrorLogger. The three providers are fixed at construction. Each get call resolves all of
 * them and builds a new view model, so the factory itself keeps nothing between calls.
 */
package br.com.miretec.me.view.viewmodel;

import br.com.miretec.core.events.OrderEventsUseCases;
import br.com.miretec.core.log.CommonErrorLogger;
import br.com.miretec.order.business.OrderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("PMD")
public final class PreviousOrdersListViewModel_Factory
    implements Factory<PreviousOrdersListViewModel> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<OrderEventsUseCases> orderEventsUseCasesProvider;

  /**
   * Supplies the error logger, which is passed as the view model's third argument.
   */
  private final Provider<CommonErrorLogger> commonErrorLoggerProvider;

  public PreviousOrdersListViewModel_Factory(Provider<OrderRepository> orderRepositoryProvider,
      Provider<OrderEventsUseCases> orderEventsUseCasesProvider,
      Provider<CommonErrorLogger> commonErrorLoggerProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.orderEventsUseCasesProvider = orderEventsUseCasesProvider;
    this.commonErrorLoggerProvider = commonErrorLoggerProvider;
  }

  @Override
  public PreviousOrdersListViewModel get() {
    // Providers are queried in argument order; a failure in one stops the rest from being asked.
    return new PreviousOrdersListViewModel(orderRepositoryProvider.get(), orderEventsUseCasesProvider.get(), commonErrorLoggerProvider.get());
  }

  public static PreviousOrdersListViewModel_Factory create(
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<OrderEventsUseCases> orderEventsUseCasesProvider,
      Provider<CommonErrorLogger> commonErrorLoggerProvider) {
    return new PreviousOrdersListViewModel_Factory(orderRepositoryProvider, orderEventsUseCasesProvider, commonErrorLoggerProvider);
  }
}
