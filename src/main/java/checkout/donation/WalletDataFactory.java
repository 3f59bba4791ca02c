package checkout.donation;

import app.checkout.mediator.CheckoutUpdateMediator;

import app.events2.EventsRouterRegistry;

import y63.a_2;

import z53.e_2;

/**
 * Creates a new SetSelectedDonationValue on each get call, the mediator first and the event
 * registry second.
 */
public final class WalletDataFactory implements e_2<SetSelectedDonationValue> {
  private final a_2<EventsRouterRegistry> accountProvider;

  private final a_2<CheckoutUpdateMediator> sessionProvider;

  public WalletDataFactory(a_2<CheckoutUpdateMediator> sessionProvider,
      a_2<EventsRouterRegistry> accountProvider) {
    this.sessionProvider = sessionProvider;
    this.accountProvider = accountProvider;
  }

  public static WalletDataFactory create(a_2<CheckoutUpdateMediator> sessionProvider,
      a_2<EventsRouterRegistry> accountProvider) {
    return new WalletDataFactory(sessionProvider, accountProvider);
  }

  public static SetSelectedDonationValue newInstance(CheckoutUpdateMediator checkoutMediator,
      EventsRouterRegistry eventEmittersHolder) {
    return new SetSelectedDonationValue(checkoutMediator, eventEmittersHolder);
  }

  @Override
  public SetSelectedDonationValue get() {
    // Both providers are resolved on every call, so no instance is cached here.
    return newInstance(sessionProvider.get(), accountProvider.get());
  }
}
