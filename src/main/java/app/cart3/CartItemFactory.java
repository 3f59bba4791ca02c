package app.cart3;

import app.orderlist.faster.OrderListAlviVia;

import y63.a_2;
import z53.e_2;

/**
 * Builds a new RemoteConfigProvider on each get(), wrapping the OrderListAlviVia the provider
 * returns at that call.
 */
public final class CartItemFactory implements e_2<RemoteConfigProvider> {
  private final a_2<OrderListAlviVia> repositoryProvider;

  public CartItemFactory(a_2<OrderListAlviVia> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RemoteConfigProvider get() {
    return newInstance(repositoryProvider.get());
  }

  public static CartItemFactory create(
      a_2<OrderListAlviVia> repositoryProvider) {
    return new CartItemFactory(repositoryProvider);
  }

  public static RemoteConfigProvider newInstance(OrderListAlviVia repository) {
    return new RemoteConfigProvider(repository);
  }
}
