/*
 * Supplies SetValvaLiaConfiguration objects. The two providers are stored unresolved. Each get()
 * resolves the mediator and then the registry, and newInstance passes them to the constructor in
 * that order. No result is kept between calls.
 */
package app.checkout.valvalia;

import dagger.internal.Factory;

import app.events2.EventsRouterRegistry;

import javax.inject.Provider;

import app.checkout.mediator.CheckoutUpdateMediator;

/**
 * Builds SetValvaLiaConfiguration from the checkout mediator and event router registry on every
 * get().
 */
public final class PaymentFactory implements Factory<SetValvaLiaConfiguration> {
  /**
   * Supplies the CheckoutUpdateMediator, the first constructor argument.
   */
  private final Provider<CheckoutUpdateMediator> paymentApiProvider;

  /**
   * Supplies the EventsRouterRegistry, the second constructor argument.
   */
  private final Provider<EventsRouterRegistry> paymentStoreProvider;

  public PaymentFactory(Provider<CheckoutUpdateMediator> paymentApiProvider,
      Provider<EventsRouterRegistry> paymentStoreProvider) {
    this.paymentApiProvider = paymentApiProvider;
    this.paymentStoreProvider = paymentStoreProvider;
  }

  public static PaymentFactory create(Provider<CheckoutUpdateMediator> paymentApiProvider,
      Provider<EventsRouterRegistry> paymentStoreProvider) {
    return new PaymentFactory(paymentApiProvider, paymentStoreProvider);
  }

  /**
   * A direct constructor call for callers that already hold both dependencies. Its parameter order
   * mirrors the constructor.
   */
  public static SetValvaLiaConfiguration newInstance(
      CheckoutUpdateMediator paymentApiProvider, EventsRouterRegistry paymentStoreProvider) {
    return new SetValvaLiaConfiguration(paymentApiProvider, paymentStoreProvider);
  }

  /**
   * If the mediator provider throws, the registry provider is never asked.
   */
  @Override
  public SetValvaLiaConfiguration get() {
    return newInstance(paymentApiProvider.get(), paymentStoreProvider.get());
  }
}
