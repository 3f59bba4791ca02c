package app.di.checkout;

import y63.a_2;

import z53.e_2;

/**
 * One dependency only; get() builds a new OrderCardMapper around whatever OrderItemsMapper the
 * provider returns.
 */
public final class ModelFactory implements e_2<OrderCardMapper> {
  private final a_2<OrderItemsMapper> cartProvider;

  public ModelFactory(a_2<OrderItemsMapper> cartProvider) {
    this.cartProvider = cartProvider;
  }

  public static ModelFactory of(a_2<OrderItemsMapper> cartProvider) {
    return new ModelFactory(cartProvider);
  }

  /**
   * Usable without a provider, for callers that already hold an OrderItemsMapper.
   */
  public static OrderCardMapper create(OrderItemsMapper orderItemsMapper) {
    return new OrderCardMapper(orderItemsMapper);
  }

  @Override
  public OrderCardMapper get() {
    return create(cartProvider.get());
  }
}
