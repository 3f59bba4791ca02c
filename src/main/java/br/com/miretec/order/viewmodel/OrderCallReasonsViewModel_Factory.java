/*
 * Builds an OrderCallReasonsViewModel from three providers. Every get() call reads each provider
 * once and passes the three results to the view model's constructor in repository, configuration,
 * events order.
 */
package br.com.miretec.order.viewmodel;

import br.com.miretec.core.events.OrderEventsUseCases;
import br.com.miretec.order.business.OrderRepository;
import br.com.miretec.splash.business.ConfigurationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderCallReasonsViewModel_Factory implements Factory<OrderCallReasonsViewModel> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<OrderEventsUseCases> orderEventsUseCasesProvider;

  /**
   * A null provider is accepted here and fails only when get() reads it.
   */
  public OrderCallReasonsViewModel_Factory(
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<OrderEventsUseCases> orderEventsUseCasesProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.orderEventsUseCasesProvider = orderEventsUseCasesProvider;
  }

  @Override
  public OrderCallReasonsViewModel get() {
    // The new keyword means each call returns a distinct view model, even when the providers hand
    // back shared dependencies.
    return new OrderCallReasonsViewModel(orderRepositoryProvider.get(), configurationRepositoryProvider.get(), orderEventsUseCasesProvider.get());
  }

  /**
   * Static counterpart of the constructor that only records the providers; none is called until
   * get().
   */
  public static OrderCallReasonsViewModel_Factory create(
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<OrderEventsUseCases> orderEventsUseCasesProvider) {
    return new OrderCallReasonsViewModel_Factory(orderRepositoryProvider, configurationRepositoryProvider, orderEventsUseCasesProvider);
  }
}
