package app.catalog.item;

import app.factory.singleton.ComplementSelector;
import br.com.miretec.order.details.data.repository.OrderRepository;
import y63.a_2;
import z53.e_2;

/**
 * ReOrderItemGarnishes needs two dependencies, fetched from separate providers on every get().
 */
public final class OrderDetailsFactory implements e_2<ReOrderItemGarnishes> {
  private final a_2<OrderRepository> repositoryProvider;

  private final a_2<ComplementSelector> cartProvider;

  public OrderDetailsFactory(final a_2<OrderRepository> pRepositoryProvider,
      final a_2<ComplementSelector> pCartProvider) {
    this.repositoryProvider = pRepositoryProvider;
    this.cartProvider = pCartProvider;
  }

  public static OrderDetailsFactory create(final a_2<OrderRepository> pRepositoryProvider,
      final a_2<ComplementSelector> pCartProvider) {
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
    // The repository provider is called before the selector provider, so if either throws, the
    // later one is never reached.
    return newInstance(repositoryProvider.get(), cartProvider.get());
  }
}
