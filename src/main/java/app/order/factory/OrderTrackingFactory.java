/*
 * Creates a WaitingComponentsRepositoryImpl around an OrderRepository2. get fetches the repository
 * from its provider on every call and passes it to newInstance, so each result is a new instance.
 */
package app.order.factory;

import app.binding8.OrderRepository2;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class OrderTrackingFactory implements Factory<WaitingComponentsRepositoryImpl> {
  private final Provider<OrderRepository2> repositoryProvider;

  public OrderTrackingFactory(Provider<OrderRepository2> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WaitingComponentsRepositoryImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static OrderTrackingFactory create(Provider<OrderRepository2> repositoryProvider) {
    return new OrderTrackingFactory(repositoryProvider);
  }

  public static WaitingComponentsRepositoryImpl newInstance(OrderRepository2 repository) {
    return new WaitingComponentsRepositoryImpl(repository);
  }
}
