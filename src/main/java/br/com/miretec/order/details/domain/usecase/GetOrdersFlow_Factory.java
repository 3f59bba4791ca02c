/*
 * Creates GetOrdersFlow objects for Dagger from one OrderRepository provider. get resolves the
 * repository and passes it to newInstance, which calls the constructor, so each call yields a new
 * GetOrdersFlow.
 */
package br.com.miretec.order.details.domain.usecase;

import br.com.miretec.order.details.data.repository.OrderRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GetOrdersFlow_Factory implements Factory<GetOrdersFlow> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  public GetOrdersFlow_Factory(Provider<OrderRepository> orderRepositoryProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public GetOrdersFlow get() {
    // The repository lookup runs on each call, so the instance received depends on the provider's
    // scope.
    return newInstance(orderRepositoryProvider.get());
  }

  public static GetOrdersFlow_Factory create(
      Provider<OrderRepository> orderRepositoryProvider) {
    return new GetOrdersFlow_Factory(orderRepositoryProvider);
  }

  public static GetOrdersFlow newInstance(OrderRepository orderRepository) {
    return new GetOrdersFlow(orderRepository);
  }
}
