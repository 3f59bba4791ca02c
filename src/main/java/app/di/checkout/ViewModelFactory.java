package app.di.checkout;

import app.cart3.ReorderOrderSelector;

import y63.a_2;

import z53.e_2;

/**
 * Top-level list mapper; each get() pulls all six collaborators anew, and each of those factories
 * may in turn build fresh instances.
 */
public final class ViewModelFactory implements e_2<OrderListMapper> {
  /**
   * Field names do not describe their types: stepProvider gives OrderCardMapper, cartProvider
   * OrderSummaryMapper, orderProvider OrderActionsMapper, settingsProvider MerchantItemMapper,
   * contextProvider OrderStatusMapper, trackerProvider ReorderOrderSelector.
   */
  private final a_2<OrderCardMapper> stepProvider;
  private final a_2<OrderSummaryMapper> cartProvider;
  private final a_2<OrderActionsMapper> orderProvider;
  private final a_2<MerchantItemMapper> settingsProvider;
  private final a_2<OrderStatusMapper> contextProvider;
  private final a_2<ReorderOrderSelector> trackerProvider;

  public ViewModelFactory(a_2<OrderCardMapper> stepProvider,
      a_2<OrderSummaryMapper> cartProvider, a_2<OrderActionsMapper> orderProvider,
      a_2<MerchantItemMapper> settingsProvider, a_2<OrderStatusMapper> contextProvider,
      a_2<ReorderOrderSelector> trackerProvider) {
    this.stepProvider = stepProvider;
    this.cartProvider = cartProvider;
    this.orderProvider = orderProvider;
    this.settingsProvider = settingsProvider;
    this.contextProvider = contextProvider;
    this.trackerProvider = trackerProvider;
  }

  public static ViewModelFactory of(a_2<OrderCardMapper> stepProvider,
      a_2<OrderSummaryMapper> cartProvider, a_2<OrderActionsMapper> orderProvider,
      a_2<MerchantItemMapper> settingsProvider, a_2<OrderStatusMapper> contextProvider,
      a_2<ReorderOrderSelector> trackerProvider) {
    return new ViewModelFactory(stepProvider, cartProvider, orderProvider, settingsProvider,
        contextProvider, trackerProvider);
  }

  /**
   * Order here must match the OrderListMapper constructor; all six types differ, so a swap is
   * caught at compile time.
   */
  public static OrderListMapper create(OrderCardMapper orderCardMapper,
      OrderSummaryMapper orderSummaryMapper, OrderActionsMapper orderActionsMapper,
      MerchantItemMapper merchantItemMapper, OrderStatusMapper orderStatusMapper,
      ReorderOrderSelector reorderOrderSelector) {
    return new OrderListMapper(orderCardMapper, orderSummaryMapper, orderActionsMapper, merchantItemMapper, orderStatusMapper, reorderOrderSelector);
  }

  @Override
  public OrderListMapper get() {
    // Providers are read left to right, so any side effects of their get() calls happen in this
    // order.
    return create(stepProvider.get(), cartProvider.get(), orderProvider.get(), settingsProvider.get(), contextProvider.get(), trackerProvider.get());
  }
}
