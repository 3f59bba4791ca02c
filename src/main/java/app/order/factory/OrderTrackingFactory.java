package app.order.factory;

import app.binding8.OrderRepository2;
import y63.a_2;
import z53.e_2;

/**
 * Factory for WaitingComponentsRepositoryImpl backed by OrderRepository2. Each get call creates a
 * new repository.
 */
public final class OrderTrackingFactory implements e_2<WaitingComponentsRepositoryImpl> {
  private final a_2<OrderRepository2> repositoryProvider;

  public OrderTrackingFactory(a_2<OrderRepository2> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WaitingComponentsRepositoryImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static OrderTrackingFactory create(a_2<OrderRepository2> repositoryProvider) {
    return new OrderTrackingFactory(repositoryProvider);
  }

  /**
   * Builds the repository from an already resolved OrderRepository2.
   */
  public static WaitingComponentsRepositoryImpl newInstance(OrderRepository2 repository) {
    return new WaitingComponentsRepositoryImpl(repository);
  }
}
