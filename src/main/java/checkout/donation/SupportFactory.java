/*
 * Wires a SetDonationAllowedPaymentMethods from a CheckoutUpdateMediator and an
 * EventsRouterRegistry. The constructor and create only store the providers. get resolves the
 * mediator provider before the registry provider and passes both values to newInstance, which also
 * builds an instance from ready values.
 */
package checkout.donation;

import app.checkout.mediator.CheckoutUpdateMediator;

import app.events2.EventsRouterRegistry;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SupportFactory implements Factory<SetDonationAllowedPaymentMethods> {
  /**
   * The name does not match the type: this provider supplies the EventsRouterRegistry.
   */
  private final Provider<EventsRouterRegistry> accountProvider;

  /**
   * The name does not match the type: this provider supplies the CheckoutUpdateMediator. Its value
   * is always resolved and passed first.
   */
  private final Provider<CheckoutUpdateMediator> sessionProvider;

  public SupportFactory(Provider<CheckoutUpdateMediator> sessionProvider,
      Provider<EventsRouterRegistry> accountProvider) {
    this.sessionProvider = sessionProvider;
    this.accountProvider = accountProvider;
  }

  public static SupportFactory create(Provider<CheckoutUpdateMediator> sessionProvider,
      Provider<EventsRouterRegistry> accountProvider) {
    return new SupportFactory(sessionProvider, accountProvider);
  }

  public static SetDonationAllowedPaymentMethods newInstance(
      CheckoutUpdateMediator checkoutMediator, EventsRouterRegistry eventEmittersHolder) {
    return new SetDonationAllowedPaymentMethods(checkoutMediator, eventEmittersHolder);
  }

  @Override
  public SetDonationAllowedPaymentMethods get() {
    return newInstance(sessionProvider.get(), accountProvider.get());
  }
}
