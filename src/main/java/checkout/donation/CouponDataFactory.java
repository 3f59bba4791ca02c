/*
 * Wires a SetIsFirstDonationInteraction from a CheckoutUpdateMediator provider and an
 * EventsRouterRegistry provider. The constructor and create only store the providers. Each get
 * resolves the mediator first and then the registry, and passes the values to newInstance, which
 * also works on its own when both values already exist.
 */
package checkout.donation;

import app.checkout.mediator.CheckoutUpdateMediator;

import app.events2.EventsRouterRegistry;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Creates a new SetIsFirstDonationInteraction per get call, taking the mediator first and the event registry second.
 */
public final class CouponDataFactory implements Factory<SetIsFirstDonationInteraction> {
  /**
   * The name does not match the type: this provider supplies the EventsRouterRegistry, not an
   * account.
   */
  private final Provider<EventsRouterRegistry> accountProvider;

  /**
   * The name does not match the type: this provider supplies the CheckoutUpdateMediator. Its value
   * is resolved before the registry's value in get.
   */
  private final Provider<CheckoutUpdateMediator> sessionProvider;

  public CouponDataFactory(Provider<CheckoutUpdateMediator> sessionProvider,
      Provider<EventsRouterRegistry> accountProvider) {
    this.sessionProvider = sessionProvider;
    this.accountProvider = accountProvider;
  }

  public static CouponDataFactory create(Provider<CheckoutUpdateMediator> sessionProvider,
      Provider<EventsRouterRegistry> accountProvider) {
    return new CouponDataFactory(sessionProvider, accountProvider);
  }

  public static SetIsFirstDonationInteraction newInstance(CheckoutUpdateMediator checkoutMediator,
      EventsRouterRegistry eventEmittersHolder) {
    return new SetIsFirstDonationInteraction(checkoutMediator, eventEmittersHolder);
  }

  @Override
  public SetIsFirstDonationInteraction get() {
    return newInstance(sessionProvider.get(), accountProvider.get());
  }
}
