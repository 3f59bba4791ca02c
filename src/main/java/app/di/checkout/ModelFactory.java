/*
 * Builds an OrderCardMapper around one OrderItemsMapper, which is taken from cartProvider at each
 * get() and forwarded through create(), so every call returns a new mapper.
 */
package app.di.checkout;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ModelFactory implements Factory<OrderCardMapper> {
  private final Provider<OrderItemsMapper> cartProvider;

  public ModelFactory(Provider<OrderItemsMapper> cartProvider) {
    this.cartProvider = cartProvider;
  }

  public static ModelFactory of(Provider<OrderItemsMapper> cartProvider) {
    return new ModelFactory(cartProvider);
  }

  /**
   * Direct path for callers that already hold the OrderItemsMapper.
   */
  public static OrderCardMapper create(OrderItemsMapper orderItemsMapper) {
    return new OrderCardMapper(orderItemsMapper);
  }

  @Override
  public OrderCardMapper get() {
    return create(cartProvider.get());
  }
}
