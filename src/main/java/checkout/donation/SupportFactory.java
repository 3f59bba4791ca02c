package checkout.donation;

import app.checkout.mediator.CheckoutUpdateMediator;

import app.events2.EventsRouterRegistry;

import y63.a_2;

import z53.e_2;

/**
 * Creates a new SetDonationAllowedPaymentMethods on each get call, taking the mediator first and
 * the event registry second.
 */
public final class SupportFactory implements e_2<SetDonationAllowedPaymentMethods> {
  private final a_2<EventsRouterRegistry> accountProvider;

  private final a_2<CheckoutUpdateMediator> sessionProvider;

  public SupportFactory(a_2<CheckoutUpdateMediator> sessionProvider,
      a_2<EventsRouterRegistry> accountProvider) {
    this.sessionProvider = sessionProvider;
    this.accountProvider = accountProvider;
  }

  public static SupportFactory create(a_2<CheckoutUpdateMediator> sessionProvider,
      a_2<EventsRouterRegistry> accountProvider) {
    return new SupportFactory(sessionProvider, accountProvider);
  }

  public static SetDonationAllowedPaymentMethods newInstance(
      CheckoutUpdateMediator checkoutMediator, EventsRouterRegistry eventEmittersHolder) {
    return new SetDonationAllowedPaymentMethods(checkoutMediator, eventEmittersHolder);
  }

  @Override
  public SetDonationAllowedPaymentMethods get() {
    // Both providers are resolved lazily here, once for every requested instance.
    return newInstance(sessionProvider.get(), accountProvider.get());
  }
}
