/*
 * Supplies SetSelectedValvaLiaValue objects. create stores two providers without calling them. On
 * each get() the mediator is resolved first and the registry second, and newInstance feeds both to
 * the constructor positionally. The factory keeps no built object.
 */
package app.checkout.valvalia;

import dagger.internal.Factory;

import app.events2.EventsRouterRegistry;

import javax.inject.Provider;

import app.checkout.mediator.CheckoutUpdateMediator;

/**
 * Builds SetSelectedValvaLiaValue from the checkout mediator and event router registry, new per
 * get().
 */
public final class TrackingFactory implements Factory<SetSelectedValvaLiaValue> {
  /**
   * Supplies the CheckoutUpdateMediator, the first constructor argument.
   */
  private final Provider<CheckoutUpdateMediator> trackingApiProvider;

  /**
   * Supplies the EventsRouterRegistry, the second constructor argument.
   */
  private final Provider<EventsRouterRegistry> trackingStoreProvider;

  public TrackingFactory(Provider<CheckoutUpdateMediator> trackingApiProvider,
      Provider<EventsRouterRegistry> trackingStoreProvider) {
    this.trackingApiProvider = trackingApiProvider;
    this.trackingStoreProvider = trackingStoreProvider;
  }

  public static TrackingFactory create(Provider<CheckoutUpdateMediator> trackingApiProvider,
      Provider<EventsRouterRegistry> trackingStoreProvider) {
    return new TrackingFactory(trackingApiProvider, trackingStoreProvider);
  }

  /**
   * Bypasses the providers. The argument order must match the SetSelectedValvaLiaValue
   * constructor.
   */
  public static SetSelectedValvaLiaValue newInstance(
      CheckoutUpdateMediator trackingApiProvider, EventsRouterRegistry trackingStoreProvider) {
    return new SetSelectedValvaLiaValue(trackingApiProvider, trackingStoreProvider);
  }

  /**
   * Each call builds a new object; sharing of its dependencies is up to the providers.
   */
  @Override
  public SetSelectedValvaLiaValue get() {
    return newInstance(trackingApiProvider.get(), trackingStoreProvider.get());
  }
}
