/*
 * Wires a SetDonationConfiguration from a CheckoutUpdateMediator provider and an
 * EventsRouterRegistry provider. create and the constructor only keep the two providers. get
 * resolves both of them and forwards the values through newInstance, which callers can also use
 * directly when the mediator and registry are already at hand.
 */
package checkout.donation;

import app.checkout.mediator.CheckoutUpdateMediator;

import app.events2.EventsRouterRegistry;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Creates a new SetDonationConfiguration per get call; the mediator argument comes before the registry
 * argument.
 */
public final class CheckoutDataFactory implements Factory<SetDonationConfiguration> {
  /**
   * Named accountProvider, but it yields the EventsRouterRegistry used for the configuration's
   * event side.
   */
  private final Provider<EventsRouterRegistry> accountProvider;

  /**
   * Named sessionProvider, but it yields the CheckoutUpdateMediator. It is declared after the
   * registry field, yet it is assigned and resolved first.
   */
  private final Provider<CheckoutUpdateMediator> sessionProvider;

  public CheckoutDataFactory(Provider<CheckoutUpdateMediator> sessionProvider,
      Provider<EventsRouterRegistry> accountProvider) {
    this.sessionProvider = sessionProvider;
    this.accountProvider = accountProvider;
  }

  public static CheckoutDataFactory create(Provider<CheckoutUpdateMediator> sessionProvider,
      Provider<EventsRouterRegistry> accountProvider) {
    return new CheckoutDataFactory(sessionProvider, accountProvider);
  }

  public static SetDonationConfiguration newInstance(CheckoutUpdateMediator checkoutMediator,
      EventsRouterRegistry eventEmittersHolder) {
    return new SetDonationConfiguration(checkoutMediator, eventEmittersHolder);
  }

  @Override
  public SetDonationConfiguration get() {
    return newInstance(sessionProvider.get(), accountProvider.get());
  }
}
