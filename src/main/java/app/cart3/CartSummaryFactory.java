package app.cart3;

import app.orderlist.faster.OrderListAlviVia;

import y63.a_2;
import z53.e_2;

/**
 * Builds a new RemoteConfigStringProvider on each get(), wrapping the OrderListAlviVia the
 * provider returns at that call.
 */
public final class CartSummaryFactory implements e_2<RemoteConfigStringProvider> {
  private final a_2<OrderListAlviVia> repositoryProvider;

  public CartSummaryFactory(a_2<OrderListAlviVia> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RemoteConfigStringProvider get() {
    return newInstance(repositoryProvider.get());
  }

  public static CartSummaryFactory create(
      a_2<OrderListAlviVia> repositoryProvider) {
    return new CartSummaryFactory(repositoryProvider);
  }

  public static RemoteConfigStringProvider newInstance(OrderListAlviVia repository) {
    return new RemoteConfigStringProvider(repository);
  }
}
