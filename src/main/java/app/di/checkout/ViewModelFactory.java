/*
 * Composes the OrderListMapper from five other mappers and a ReorderOrderSelector. get() asks each
 * of the six providers for its value, in field order, and passes them to create(), which calls the
 * constructor in the same sequence. Because all six types differ, a wrong order in either place
 * fails to compile rather than mixing up arguments. Each get() returns a new OrderListMapper;
 * whether the inner mappers are shared depends on what the providers return.
 */
package app.di.checkout;

import app.cart3.ReorderOrderSelector;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ViewModelFactory implements Factory<OrderListMapper> {
  /**
   * Field names do not follow the types: stepProvider gives the OrderCardMapper, cartProvider the
   * OrderSummaryMapper, orderProvider the OrderActionsMapper, settingsProvider the
   * MerchantItemMapper, contextProvider the OrderStatusMapper and trackerProvider the
   * ReorderOrderSelector.
   */
  private final Provider<OrderCardMapper> stepProvider;
  private final Provider<OrderSummaryMapper> cartProvider;
  private final Provider<OrderActionsMapper> orderProvider;
  private final Provider<MerchantItemMapper> settingsProvider;
  private final Provider<OrderStatusMapper> contextProvider;
  private final Provider<ReorderOrderSelector> trackerProvider;

  public ViewModelFactory(Provider<OrderCardMapper> stepProvider,
      Provider<OrderSummaryMapper> cartProvider, Provider<OrderActionsMapper> orderProvider,
      Provider<MerchantItemMapper> settingsProvider, Provider<OrderStatusMapper> contextProvider,
      Provider<ReorderOrderSelector> trackerProvider) {
    this.stepProvider = stepProvider;
    this.cartProvider = cartProvider;
    this.orderProvider = orderProvider;
    this.settingsProvider = settingsProvider;
    this.contextProvider = contextProvider;
    this.trackerProvider = trackerProvider;
  }

  public static ViewModelFactory of(Provider<OrderCardMapper> stepProvider,
      Provider<OrderSummaryMapper> cartProvider, Provider<OrderActionsMapper> orderProvider,
      Provider<MerchantItemMapper> settingsProvider, Provider<OrderStatusMapper> contextProvider,
      Provider<ReorderOrderSelector> trackerProvider) {
    return new ViewModelFactory(stepProvider, cartProvider, orderProvider, settingsProvider,
        contextProvider, trackerProvider);
  }

  public static OrderListMapper create(OrderCardMapper orderCardMapper,
      OrderSummaryMapper orderSummaryMapper, OrderActionsMapper orderActionsMapper,
      MerchantItemMapper merchantItemMapper, OrderStatusMapper orderStatusMapper,
      ReorderOrderSelector reorderOrderSelector) {
    return new OrderListMapper(orderCardMapper, orderSummaryMapper, orderActionsMapper, merchantItemMapper, orderStatusMapper, reorderOrderSelector);
  }

  @Override
  public OrderListMapper get() {
    return create(stepProvider.get(), cartProvider.get(), orderProvider.get(), settingsProvider.get(), contextProvider.get(), trackerProvider.get());
  }
}
