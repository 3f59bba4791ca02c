/*
 * Builds a QuickAddEventTracker for Dagger from four dependencies. Each comes from its own
 * provider every time get() runs, so every call yields a new tracker.
 */
package app.di.usecase;

import app.cart.tracking.ItemTrackingListener;
import app.groceries.mapper2.ItemMapper;
import app.ui.Clock2;
import dagger.internal.Factory;
import app.mealtime.DeliveryRuleProvider;
import javax.inject.Provider;

public final class OrderSummaryFactory implements Factory<QuickAddEventTracker> {
  /**
   * vsProvider gives the ItemTrackingListener, routeProvider the ItemMapper, clockProvider the
   * DeliveryRuleProvider and repositoryProvider the Clock2. get() passes them in that order.
   */
  private final Provider<ItemTrackingListener> vsProvider;

  private final Provider<ItemMapper> routeProvider;

  private final Provider<DeliveryRuleProvider> clockProvider;

  private final Provider<Clock2> repositoryProvider;

  public OrderSummaryFactory(Provider<ItemTrackingListener> vsProvider,
      Provider<ItemMapper> routeProvider, Provider<DeliveryRuleProvider> clockProvider,
      Provider<Clock2> repositoryProvider) {
    this.vsProvider = vsProvider;
    this.routeProvider = routeProvider;
    this.clockProvider = clockProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static OrderSummaryFactory create(Provider<ItemTrackingListener> vsProvider,
      Provider<ItemMapper> routeProvider, Provider<DeliveryRuleProvider> clockProvider,
      Provider<Clock2> repositoryProvider) {
    return new OrderSummaryFactory(vsProvider, routeProvider, clockProvider, repositoryProvider);
  }

  /**
   * Static so a tracker can be built from ready instances without any provider. The four arguments
   * go to the constructor unchanged and in the same order.
   */
  public static QuickAddEventTracker newSummary(ItemTrackingListener itemTrackingListener,
      ItemMapper itemMapper, DeliveryRuleProvider deliveryRuleProvider, Clock2 clock2) {
    return new QuickAddEventTracker(itemTrackingListener, itemMapper, deliveryRuleProvider, clock2);
  }

  @Override
  public QuickAddEventTracker get() {
    return newSummary(vsProvider.get(), routeProvider.get(), clockProvider.get(), repositoryProvider.get());
  }
}
