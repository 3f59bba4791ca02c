/*
 * Dagger factory that builds SetPartnerSharedLink around a CheckoutUpdateMediator; each get()
 * pulls a mediator from trackerProvider and constructs a new SetPartnerSharedLink via newInstance.
 */
package app.tracking.di;

import app.checkout.mediator.CheckoutUpdateMediator;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class TrackingScreenFactory implements Factory<SetPartnerSharedLink> {
  /**
   * Supplies the CheckoutUpdateMediator, not a tracker; whether successive calls share one
   * mediator depends on what this provider returns.
   */
  private final Provider<CheckoutUpdateMediator> trackerProvider;

  public TrackingScreenFactory(Provider<CheckoutUpdateMediator> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  public static TrackingScreenFactory create(Provider<CheckoutUpdateMediator> trackerProvider) {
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
