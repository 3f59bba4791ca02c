package checkout.donation;

import app.checkout.mediator.CheckoutUpdateMediator;

import app.events2.EventsRouterRegistry;

import y63.a_2;

import z53.e_2;

/**
 * Creates a new SetIsRoundUpDonationChecked per get call from the mediator and registry providers.
 */
public final class PaymentDataFactory implements e_2<SetIsRoundUpDonationChecked> {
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

  public static SetIsRoundUpDonationChecked newInstance(CheckoutUpdateMediator checkoutMediator,
      EventsRouterRegistry eventEmittersHolder) {
    return new SetIsRoundUpDonationChecked(checkoutMediator, eventEmittersHolder);
  }

  @Override
  public SetIsRoundUpDonationChecked get() {
    // Mediator is passed before registry; swapping the two would not compile because the types
    // differ.
    return newInstance(sessionProvider.get(), accountProvider.get());
  }
}
