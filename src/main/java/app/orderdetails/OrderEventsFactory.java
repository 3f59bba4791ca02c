package app.orderdetails;

import app.analytics.di.PixAnalyticsTracker;

import y63.a_2;
import z53.e_2;

/**
 * Builds a new WaitingPaymentInfoViewModel on every get(), each around the tracker the provider returns at that
 * call.
 */
public final class OrderEventsFactory implements e_2<WaitingPaymentInfoViewModel> {
  private final a_2<PixAnalyticsTracker> gatewayProvider;

  public OrderEventsFactory(a_2<PixAnalyticsTracker> gatewayProvider) {
    this.gatewayProvider = gatewayProvider;
  }

  @Override
  public WaitingPaymentInfoViewModel get() {
    return newInstance(gatewayProvider.get());
  }

  public static OrderEventsFactory create(
      a_2<PixAnalyticsTracker> gatewayProvider) {
    return new OrderEventsFactory(gatewayProvider);
  }

  public static WaitingPaymentInfoViewModel newInstance(PixAnalyticsTracker gateway) {
    return new WaitingPaymentInfoViewModel(gateway);
  }
}
