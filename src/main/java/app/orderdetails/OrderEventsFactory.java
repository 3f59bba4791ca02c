/*
 * Exposes the WaitingPaymentInfoViewModel constructor to Dagger through get(), the static create()
 * and the static newInstance().
 */
package app.orderdetails;

import app.analytics.di.PixAnalyticsTracker;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds a new WaitingPaymentInfoViewModel on every get(), each around the tracker the provider returns at that
 * call.
 */
public final class OrderEventsFactory implements Factory<WaitingPaymentInfoViewModel> {
  private final Provider<PixAnalyticsTracker> gatewayProvider;

  public OrderEventsFactory(Provider<PixAnalyticsTracker> gatewayProvider) {
    this.gatewayProvider = gatewayProvider;
  }

  @Override
  public WaitingPaymentInfoViewModel get() {
    return newInstance(gatewayProvider.get());
  }

  public static OrderEventsFactory create(
      Provider<PixAnalyticsTracker> gatewayProvider) {
    return new OrderEventsFactory(gatewayProvider);
  }

  /**
   * get() delegates here, so callers that already hold a tracker get the same construction path
   * without a provider.
   */
  public static WaitingPaymentInfoViewModel newInstance(PixAnalyticsTracker gateway) {
    return new WaitingPaymentInfoViewModel(gateway);
  }
}
