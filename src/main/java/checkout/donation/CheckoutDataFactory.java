package checkout.donation;

import app.checkout.mediator.CheckoutUpdateMediator;

import app.events2.EventsRouterRegistry;

import y63.a_2;

import z53.e_2;

/**
 * Creates a new SetDonationConfiguration per get call; the mediator argument comes before the registry
 * argument.
 */
public final class CheckoutDataFactory implements e_2<SetDonationConfiguration> {
  private final a_2<EventsRouterRegistry> accountProvider;

  private final a_2<CheckoutUpdateMediator> sessionProvider;

  public CheckoutDataFactory(a_2<CheckoutUpdateMediator> sessionProvider,
      a_2<EventsRouterRegistry> accountProvider) {
    this.sessionProvider = sessionProvider;
    this.accountProvider = accountProvider;
  }

  public static CheckoutDataFactory create(a_2<CheckoutUpdateMediator> sessionProvider,
      a_2<EventsRouterRegistry> accountProvider) {
    return new CheckoutDataFactory(sessionProvider, accountProvider);
  }

  public static SetDonationConfiguration newInstance(CheckoutUpdateMediator checkoutMediator,
      EventsRouterRegistry eventEmittersHolder) {
    return new SetDonationConfiguration(checkoutMediator, eventEmittersHolder);
  }

  @Override
  public SetDonationConfiguration get() {
    // Each call asks both providers again, so no instance is shared through this factory.
    return newInstance(sessionProvider.get(), accountProvider.get());
  }
}
