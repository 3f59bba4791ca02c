package checkout.donation;

import app.checkout.mediator.CheckoutUpdateMediator;

import app.events2.EventsRouterRegistry;

import y63.a_2;

import z53.e_2;

/**
 * Creates a fresh SetDonationCampaign per get call from the mediator and event registry providers.
 */
public final class SessionDataFactory implements e_2<SetDonationCampaign> {
  private final a_2<EventsRouterRegistry> accountProvider;

  private final a_2<CheckoutUpdateMediator> sessionProvider;

  /**
   * Parameter order here is mediator first, registry second, and must match the order newInstance
   * expects.
   */
  public SessionDataFactory(a_2<CheckoutUpdateMediator> sessionProvider,
      a_2<EventsRouterRegistry> accountProvider) {
    this.sessionProvider = sessionProvider;
    this.accountProvider = accountProvider;
  }

  public static SessionDataFactory create(a_2<CheckoutUpdateMediator> sessionProvider,
      a_2<EventsRouterRegistry> accountProvider) {
    return new SessionDataFactory(sessionProvider, accountProvider);
  }

  public static SetDonationCampaign newInstance(CheckoutUpdateMediator checkoutMediator,
      EventsRouterRegistry eventEmittersHolder) {
    return new SetDonationCampaign(checkoutMediator, eventEmittersHolder);
  }

  @Override
  public SetDonationCampaign get() {
    // Providers are resolved lazily on each call rather than once at construction.
    return newInstance(sessionProvider.get(), accountProvider.get());
  }
}
