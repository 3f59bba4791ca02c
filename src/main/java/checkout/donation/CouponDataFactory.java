package checkout.donation;

import app.checkout.mediator.CheckoutUpdateMediator;

import app.events2.EventsRouterRegistry;

import y63.a_2;

import z53.e_2;

/**
 * Creates a new SetIsFirstDonationInteraction per get call, taking the mediator first and the event registry second.
 */
public final class CouponDataFactory implements e_2<SetIsFirstDonationInteraction> {
  private final a_2<EventsRouterRegistry> accountProvider;

  private final a_2<CheckoutUpdateMediator> sessionProvider;

  public CouponDataFactory(a_2<CheckoutUpdateMediator> sessionProvider,
      a_2<EventsRouterRegistry> accountProvider) {
    this.sessionProvider = sessionProvider;
    this.accountProvider = accountProvider;
  }

  public static CouponDataFactory create(a_2<CheckoutUpdateMediator> sessionProvider,
      a_2<EventsRouterRegistry> accountProvider) {
    return new CouponDataFactory(sessionProvider, accountProvider);
  }

  public static SetIsFirstDonationInteraction newInstance(CheckoutUpdateMediator checkoutMediator,
      EventsRouterRegistry eventEmittersHolder) {
    return new SetIsFirstDonationInteraction(checkoutMediator, eventEmittersHolder);
  }

  @Override
  public SetIsFirstDonationInteraction get() {
    // Providers are queried on every call, so nothing is retained between calls.
    return newInstance(sessionProvider.get(), accountProvider.get());
  }
}
