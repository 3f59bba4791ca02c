/*
 * Exposes the RemoteConfigPredicate constructor to Dagger through get(), the static create() and
 * the static newInstance().
 */
package app.cart3;

import app.orderlist.faster.OrderListAlviVia;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds a new RemoteConfigPredicate on each get(), wrapping the OrderListAlviVia the
 * provider returns at that call.
 */
public final class CartPresenterFactory implements Factory<RemoteConfigPredicate> {
  private final Provider<OrderListAlviVia> repositoryProvider;

  public CartPresenterFactory(Provider<OrderListAlviVia> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RemoteConfigPredicate get() {
    return newInstance(repositoryProvider.get());
  }

  public static CartPresenterFactory create(
      Provider<OrderListAlviVia> repositoryProvider) {
    return new CartPresenterFactory(repositoryProvider);
  }

  /**
   * get() delegates here, so any change to the predicate's constructor arguments only needs to be
   * made in this method and in the provider field.
   */
  public static RemoteConfigPredicate newInstance(OrderListAlviVia repository) {
    return new RemoteConfigPredicate(repository);
  }
}
