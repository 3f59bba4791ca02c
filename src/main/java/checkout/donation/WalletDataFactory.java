/*
 * Wires a SetSelectedDonationValue from a CheckoutUpdateMediator and an EventsRouterRegistry. The
 * constructor and create only keep the providers. get resolves the mediator provider first and the
 * registry provider second and passes the values through newInstance, so every call builds a new
 * SetSelectedDonationValue.
 */
package checkout.donation;

import app.checkout.mediator.CheckoutUpdateMediator;

import app.events2.EventsRouterRegistry;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class WalletDataFactory implements Factory<SetSelectedDonationValue> {
  /**
   * The name does not match the type: this field holds the EventsRouterRegistry provider.
   */
  private final Provider<EventsRouterRegistry> accountProvider;

  /**
   * The name does not match the type: this field holds the CheckoutUpdateMediator provider.
   */
  private final Provider<CheckoutUpdateMediator> sessionProvider;

  public WalletDataFactory(Provider<CheckoutUpdateMediator> sessionProvider,
      Provider<EventsRouterRegistry> accountProvider) {
    this.sessionProvider = sessionProvider;
    this.accountProvider = accountProvider;
  }

  public static WalletDataFactory create(Provider<CheckoutUpdateMediator> sessionProvider,
      Provider<EventsRouterRegistry> accountProvider) {
    return new WalletDataFactory(sessionProvider, accountProvider);
  }

  public static SetSelectedDonationValue newInstance(CheckoutUpdateMediator checkoutMediator,
      EventsRouterRegistry eventEmittersHolder) {
    return new SetSelectedDonationValue(checkoutMediator, eventEmittersHolder);
  }

  @Override
  public SetSelectedDonationValue get() {
    return newInstance(sessionProvider.get(), accountProvider.get());
  }
}
