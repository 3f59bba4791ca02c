/*
 * Exposes the RemoteConfigStringProvider constructor to Dagger through get(), the static create()
 * and the static newInstance().
 */
package app.cart3;

import app.orderlist.faster.OrderListAlviVia;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds a new RemoteConfigStringProvider on each get(), wrapping the OrderListAlviVia the
 * provider returns at that call.
 */
public final class CartSummaryFactory implements Factory<RemoteConfigStringProvider> {
  private final Provider<OrderListAlviVia> repositoryProvider;

  public CartSummaryFactory(Provider<OrderListAlviVia> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RemoteConfigStringProvider get() {
    return newInstance(repositoryProvider.get());
  }

  public static CartSummaryFactory create(
      Provider<OrderListAlviVia> repositoryProvider) {
    return new CartSummaryFactory(repositoryProvider);
  }

  /**
   * get() delegates here, so the constructor call exists in only one place and callers holding an
   * OrderListAlviVia can use it directly.
   */
  public static RemoteConfigStringProvider newInstance(OrderListAlviVia repository) {
    return new RemoteConfigStringProvider(repository);
  }
}
