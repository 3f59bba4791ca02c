package app.cart3;

import app.orderlist.faster.OrderListAlviVia;

import y63.a_2;
import z53.e_2;

/**
 * Builds a new RemoteConfigPredicate on each get(), wrapping the OrderListAlviVia the
 * provider returns at that call.
 */
public final class CartPresenterFactory implements e_2<RemoteConfigPredicate> {
  private final a_2<OrderListAlviVia> repositoryProvider;

  public CartPresenterFactory(a_2<OrderListAlviVia> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RemoteConfigPredicate get() {
    return newInstance(repositoryProvider.get());
  }

  public static CartPresenterFactory create(
      a_2<OrderListAlviVia> repositoryProvider) {
    return new CartPresenterFactory(repositoryProvider);
  }

  public static RemoteConfigPredicate newInstance(OrderListAlviVia repository) {
    return new RemoteConfigPredicate(repository);
  }
}
