/*
 * Exposes the RemoteConfigProvider constructor to Dagger through get(), the static create() and
 * the static newInstance().
 */
package app.cart3;

import app.orderlist.faster.OrderListAlviVia;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds a new RemoteConfigProvider on each get(), wrapping the OrderListAlviVia the provider
 * returns at that call.
 */
public final class CartItemFactory implements Factory<RemoteConfigProvider> {
  private final Provider<OrderListAlviVia> repositoryProvider;

  public CartItemFactory(Provider<OrderListAlviVia> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RemoteConfigProvider get() {
    return newInstance(repositoryProvider.get());
  }

  public static CartItemFactory create(
      Provider<OrderListAlviVia> repositoryProvider) {
    return new CartItemFactory(repositoryProvider);
  }

  /**
   * Skips the provider entirely and is also the path get() takes, so the constructor is called in
   * exactly one place.
   */
  public static RemoteConfigProvider newInstance(OrderListAlviVia repository) {
    return new RemoteConfigProvider(repository);
  }
}
