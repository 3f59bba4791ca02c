package app.di.checkout;

import app.ui.StringResolver;

import y63.a_2;

import z53.e_2;

/**
 * Each get() asks all three providers again and builds a fresh OrderSummaryMapper, so no product
 * is cached here.
 */
public final class CheckoutFactory implements e_2<OrderSummaryMapper> {
  /**
   * Field names do not follow the types they hold; match providers by type when editing.
   */
  private final a_2<ExpectedDeliveryTimeMapper> accountProvider;
  private final a_2<OrderItemsMapper> cartProvider;
  private final a_2<StringResolver> sessionProvider;

  public CheckoutFactory(a_2<ExpectedDeliveryTimeMapper> accountProvider,
      a_2<OrderItemsMapper> cartProvider, a_2<StringResolver> sessionProvider) {
    this.accountProvider = accountProvider;
    this.cartProvider = cartProvider;
    this.sessionProvider = sessionProvider;
  }

  public static CheckoutFactory of(a_2<ExpectedDeliveryTimeMapper> accountProvider,
      a_2<OrderItemsMapper> cartProvider, a_2<StringResolver> sessionProvider) {
    return new CheckoutFactory(accountProvider, cartProvider, sessionProvider);
  }

  /**
   * Arguments go to the constructor in this exact order; reordering parameters of the same types
   * would not compile-fail for distinct types but must still mirror the constructor.
   */
  public static OrderSummaryMapper create(ExpectedDeliveryTimeMapper account, OrderItemsMapper orderItemsMapper,
      StringResolver stringResolver) {
    return new OrderSummaryMapper(account, orderItemsMapper, stringResolver);
  }

  @Override
  public OrderSummaryMapper get() {
    return create(accountProvider.get(), cartProvider.get(), sessionProvider.get());
  }
}
