/*
 * Wires a SetIsRoundUpDonationChecked from a CheckoutUpdateMediator and an EventsRouterRegistry.
 * The constructor and create only store the providers. get resolves the mediator provider first
 * and the registry provider second, then hands both values to newInstance, which callers may also
 * use directly with ready values.
 */
package checkout.donation;

import app.checkout.mediator.CheckoutUpdateMediator;

import app.events2.EventsRouterRegistry;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Creates a new SetIsRoundUpDonationChecked per get call from the mediator and registry providers.
 */
public final class PaymentDataFactory implements Factory<SetIsRoundUpDonationChecked> {
  /**
   * The name does not match the type: this field holds the EventsRouterRegistry provider.
   */
  private final Provider<EventsRouterRegistry> accountProvider;

  /**
   * The name does not match the type: this field holds the CheckoutUpdateMediator provider. The
   * constructor takes it as its first parameter even though it is declared second.
   */
  private final Provider<CheckoutUpdateMediator> sessionProvider;

  public PaymentDataFactory(Provider<CheckoutUpdateMediator> sessionProvider,
      Provider<EventsRouterRegistry> accountProvider) {
    this.sessionProvider = sessionProvider;
    this.accountProvider = accountProvider;
  }

  public static PaymentDataFactory create(Provider<CheckoutUpdateMediator> sessionProvider,
      Provider<EventsRouterRegistry> accountProvider) {
    return new PaymentDataFactory(sessionProvider, accountProvider);
  }

  public static SetIsRoundUpDonationChecked newInstance(CheckoutUpdateMediator checkoutMediator,
      EventsRouterRegistry eventEmittersHolder) {
    return new SetIsRoundUpDonationChecked(checkoutMediator, eventEmittersHolder);
  }

  @Override
  public SetIsRoundUpDonationChecked get() {
    return newInstance(sessionProvider.get(), accountProvider.get());
  }
}
