/*
 * Wires a SetDonationCampaign from a CheckoutUpdateMediator and an EventsRouterRegistry. The
 * constructor and create only store the two providers. get resolves the mediator and then the
 * registry and passes them to newInstance, so each call produces a separate SetDonationCampaign.
 */
package checkout.donation;

import app.checkout.mediator.CheckoutUpdateMediator;

import app.events2.EventsRouterRegistry;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SessionDataFactory implements Factory<SetDonationCampaign> {
  /**
   * The name does not match the type: this provider yields the EventsRouterRegistry.
   */
  private final Provider<EventsRouterRegistry> accountProvider;

  /**
   * The name does not match the type: this provider yields the CheckoutUpdateMediator, which is
   * the first argument to SetDonationCampaign.
   */
  private final Provider<CheckoutUpdateMediator> sessionProvider;

  public SessionDataFactory(Provider<CheckoutUpdateMediator> sessionProvider,
      Provider<EventsRouterRegistry> accountProvider) {
    this.sessionProvider = sessionProvider;
    this.accountProvider = accountProvider;
  }

  public static SessionDataFactory create(Provider<CheckoutUpdateMediator> sessionProvider,
      Provider<EventsRouterRegistry> accountProvider) {
    return new SessionDataFactory(sessionProvider, accountProvider);
  }

  public static SetDonationCampaign newInstance(CheckoutUpdateMediator checkoutMediator,
      EventsRouterRegistry eventEmittersHolder) {
    return new SetDonationCampaign(checkoutMediator, eventEmittersHolder);
  }

  @Override
  public SetDonationCampaign get() {
    return newInstance(sessionProvider.get(), accountProvider.get());
  }
}
