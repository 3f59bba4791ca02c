package app.tracking.di;

import app.checkout.mediator.CheckoutUpdateMediator;
import y63.a_2;
import z53.e_2;

/**
 * Builds GetCurrentMerchantSelected from a CheckoutUpdateMediator. The field named trackerProvider
 * holds the mediator.
 */
public final class TrackingEventFactory implements e_2<GetCurrentMerchantSelected> {
  private final a_2<CheckoutUpdateMediator> trackerProvider;

  public TrackingEventFactory(a_2<CheckoutUpdateMediator> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  public static TrackingEventFactory create(a_2<CheckoutUpdateMediator> trackerProvider) {
    return new TrackingEventFactory(trackerProvider);
  }

  public static GetCurrentMerchantSelected newInstance(CheckoutUpdateMediator trackingMediator) {
    return new GetCurrentMerchantSelected(trackingMediator);
  }

  @Override
  public GetCurrentMerchantSelected get() {
    return newInstance(trackerProvider.get());
  }
}
