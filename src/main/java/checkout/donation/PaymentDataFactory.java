package checkout.donation;

import app.checkout.mediator.CheckoutUpdateMediator;

import app.events2.EventsRouterRegistry;

import y63.a_2;

import z53.e_2;

/**
 * Creates a new SetRoundUpDonationChecked per get call from the mediator and registry providers.
 */
public final class PaymentDataFactory implements e_2<SetRoundUpDonationChecked> {
  private final a_2<EventsRouterRegistry> accountProvider;

  private final a_2<CheckoutUpdateMediator> sessionProvider;

  public PaymentDataFactory(a_2<CheckoutUpdateMediator> sessionProvider,
      a_2<EventsRouterRegistry> accountProvider) {
    this.sessionProvider = sessionProvider;
    this.accountProvider = accountProvider;
  }

  public static PaymentDataFactory create(a_2<CheckoutUpdateMediator> sessionProvider,
      a_2<EventsRouterRegistry> accountProvider) {
    return new PaymentDataFactory(sessionProvider, accountProvider);
  }

  public static SetRoundUpDonationChecked newInstance(CheckoutUpdateMediator checkoutMediator,
      EventsRouterRegistry eventEmittersHolder) {
    return new SetRoundUpDonationChecked(checkoutMediator, eventEmittersHolder);
  }

  @Override
  public SetRoundUpDonationChecked get() {
    // Mediator is passed before registry; swapping the two would not compile because the types
    // differ.
    return newInstance(sessionProvider.get(), accountProvider.get());
  }
}
