/*
 * Creates ClearOrderStorage objects for Dagger from one OrderRepository provider. get fetches the
 * repository and hands it to newInstance, which calls the constructor, so each get call yields a
 * new ClearOrderStorage.
 */
package br.com.miretec.order.details.domain.usecase;

import br.com.miretec.order.details.data.repository.OrderRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ClearOrderStorage_Factory implements Factory<ClearOrderStorage> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  public ClearOrderStorage_Factory(Provider<OrderRepository> orderRepositoryProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public ClearOrderStorage get() {
    // The repository is looked up again on every call rather than cached in this factory.
    return newInstance(orderRepositoryProvider.get());
  }

  public static ClearOrderStorage_Factory create(
      Provider<OrderRepository> orderRepositoryProvider) {
    return new ClearOrderStorage_Factory(orderRepositoryProvider);
  }

  public static ClearOrderStorage newInstance(OrderRepository orderRepository) {
    return new ClearOrderStorage(orderRepository);
  }
}
