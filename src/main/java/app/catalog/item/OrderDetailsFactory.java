/*
 * Builds ReOrderItemGarnishes objects for Dagger's Factory contract. The constructor or create()
 * only stores the two providers. Each get() then pulls an OrderRepository and a ComplementSelector
 * and hands both to newInstance, which calls the constructor directly.
 */
package app.catalog.item;

import app.factory.singleton.ComplementSelector;
import br.com.miretec.order.details.data.repository.OrderRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * ReOrderItemGarnishes needs two dependencies, fetched from separate providers on every get().
 */
public final class OrderDetailsFactory implements Factory<ReOrderItemGarnishes> {
  private final Provider<OrderRepository> repositoryProvider;

  /**
   * Supplies the ComplementSelector that newInstance receives as its second argument.
   */
  private final Provider<ComplementSelector> cartProvider;

  public OrderDetailsFactory(final Provider<OrderRepository> pRepositoryProvider,
      final Provider<ComplementSelector> pCartProvider) {
    this.repositoryProvider = pRepositoryProvider;
    this.cartProvider = pCartProvider;
  }

  /**
   * Only wraps the constructor, so no provider is resolved until get() runs.
   */
  public static OrderDetailsFactory create(final Provider<OrderRepository> pRepositoryProvider,
      final Provider<ComplementSelector> pCartProvider) {
    return new OrderDetailsFactory(pRepositoryProvider, pCartProvider);
  }

  /**
   * Argument order must match the ReOrderItemGarnishes constructor, repository first and selector
   * second.
   */
  public static ReOrderItemGarnishes newInstance(final OrderRepository pOrderRepository,
      final ComplementSelector pCart) {
    return new ReOrderItemGarnishes(pOrderRepository, pCart);
  }

  @Override
  public ReOrderItemGarnishes get() {
    // A new ReOrderItemGarnishes is made on every call, so repeated calls never share one.
    return newInstance(repositoryProvider.get(), cartProvider.get());
  }
}
