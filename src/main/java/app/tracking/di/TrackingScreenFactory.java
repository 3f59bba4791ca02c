package app.tracking.di;

import app.checkout.mediator.CheckoutUpdateMediator;
import y63.a_2;
import z53.e_2;

/**
 * Builds SetPartnerSharedLink from the same CheckoutUpdateMediator type as TrackingEventFactory
 * uses.
 */
public final class TrackingScreenFactory implements e_2<SetPartnerSharedLink> {
  private final a_2<CheckoutUpdateMediator> trackerProvider;

  public TrackingScreenFactory(a_2<CheckoutUpdateMediator> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  public static TrackingScreenFactory create(a_2<CheckoutUpdateMediator> trackerProvider) {
    return new TrackingScreenFactory(trackerProvider);
  }

  public static SetPartnerSharedLink newInstance(CheckoutUpdateMediator trackingMediator) {
    return new SetPartnerSharedLink(trackingMediator);
  }

  @Override
  public SetPartnerSharedLink get() {
    return newInstance(trackerProvider.get());
  }
}
