/*
 * Wires an OrderSummaryMapper from three providers. get() reads an ExpectedDeliveryTimeMapper, an
 * OrderItemsMapper and a StringResolver, in that order, and passes them to create(), which calls
 * the constructor in the same order. Each get() yields a new mapper, and of() only wraps the
 * providers without looking anything up.
 */
package app.di.checkout;

import app.ui.StringResolver;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CheckoutFactory implements Factory<OrderSummaryMapper> {
  /**
   * accountProvider supplies the ExpectedDeliveryTimeMapper, cartProvider the OrderItemsMapper and
   * sessionProvider the StringResolver.
   */
  private final Provider<ExpectedDeliveryTimeMapper> accountProvider;
  private final Provider<OrderItemsMapper> cartProvider;
  private final Provider<StringResolver> sessionProvider;

  public CheckoutFactory(Provider<ExpectedDeliveryTimeMapper> accountProvider,
      Provider<OrderItemsMapper> cartProvider, Provider<StringResolver> sessionProvider) {
    this.accountProvider = accountProvider;
    this.cartProvider = cartProvider;
    this.sessionProvider = sessionProvider;
  }

  public static CheckoutFactory of(Provider<ExpectedDeliveryTimeMapper> accountProvider,
      Provider<OrderItemsMapper> cartProvider, Provider<StringResolver> sessionProvider) {
    return new CheckoutFactory(accountProvider, cartProvider, sessionProvider);
  }

  public static OrderSummaryMapper create(ExpectedDeliveryTimeMapper account, OrderItemsMapper orderItemsMapper,
      StringResolver stringResolver) {
    return new OrderSummaryMapper(account, orderItemsMapper, stringResolver);
  }

  @Override
  public OrderSummaryMapper get() {
    return create(accountProvider.get(), cartProvider.get(), sessionProvider.get());
  }
}
