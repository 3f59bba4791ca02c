package checkout.donation;

import app.checkout.mediator.CheckoutUpdateMediator;

import app.events2.EventsRouterRegistry;

import y63.a_2;

import z53.e_2;

/**
 * Creates a new MarkPrintDonationEventAsSent on each get call from the mediator and registry
 * providers.
 */
public final class UserDataFactory implements e_2<MarkPrintDonationEventAsSent> {
  private final a_2<EventsRouterRegistry> accountProvider;

  private final a_2<CheckoutUpdateMediator> sessionProvider;

  public UserDataFactory(a_2<CheckoutUpdateMediator> sessionProvider,
      a_2<EventsRouterRegistry> accountProvider) {
    this.sessionProvider = sessionProvider;
    this.accountProvider = accountProvider;
  }

  public static UserDataFactory create(a_2<CheckoutUpdateMediator> sessionProvider,
      a_2<EventsRouterRegistry> accountProvider) {
    return new UserDataFactory(sessionProvider, accountProvider);
  }

  public static MarkPrintDonationEventAsSent newInstance(CheckoutUpdateMediator checkoutMediator,
      EventsRouterRegistry eventEmittersHolder) {
    return new MarkPrintDonationEventAsSent(checkoutMediator, eventEmittersHolder);
  }

  @Override
  public MarkPrintDonationEventAsSent get() {
    // The providers are asked again each time, so separate calls may receive different dependency
    // instances.
    return newInstance(sessionProvider.get(), accountProvider.get());
  }
}
