/*
 * Dagger factory that builds GetCurrentMerchantSelected around a CheckoutUpdateMediator. get()
 * reads the mediator from trackerProvider each time and passes it to newInstance, which calls the
 * constructor, so each call returns a new object.
 */
package app.tracking.di;

import app.checkout.mediator.CheckoutUpdateMediator;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class TrackingEventFactory implements Factory<GetCurrentMerchantSelected> {
  /**
   * Despite its name, this supplies the CheckoutUpdateMediator.
   */
  private final Provider<CheckoutUpdateMediator> trackerProvider;

  public TrackingEventFactory(Provider<CheckoutUpdateMediator> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  public static TrackingEventFactory create(Provider<CheckoutUpdateMediator> trackerProvider) {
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
