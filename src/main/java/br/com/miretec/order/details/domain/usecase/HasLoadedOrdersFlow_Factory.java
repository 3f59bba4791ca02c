/*
 * Creates HasLoadedOrdersFlow objects for Dagger from one OrderRepository provider. get resolves
 * the repository and passes it to newInstance, which calls the constructor, so every call yields a
 * new object.
 */
package br.com.miretec.order.details.domain.usecase;

import br.com.miretec.order.details.data.repository.OrderRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class HasLoadedOrdersFlow_Factory implements Factory<HasLoadedOrdersFlow> {
  private final Provider<OrderRepository> repositoryProvider;

  public HasLoadedOrdersFlow_Factory(Provider<OrderRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HasLoadedOrdersFlow get() {
    // The provider is consulted on each call instead of once at factory construction.
    return newInstance(repositoryProvider.get());
  }

  public static HasLoadedOrdersFlow_Factory create(
      Provider<OrderRepository> repositoryProvider) {
    return new HasLoadedOrdersFlow_Factory(repositoryProvider);
  }

  public static HasLoadedOrdersFlow newInstance(OrderRepository repository) {
    return new HasLoadedOrdersFlow(repository);
  }
}
