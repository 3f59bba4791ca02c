/*
 * Wires a MarkPrintDonationEventAsSent from a CheckoutUpdateMediator and an EventsRouterRegistry.
 * The constructor and create only store the two providers. get resolves the mediator and then the
 * registry and passes them to newInstance, which can also be used directly when both values
 * already exist.
 */
package checkout.donation;

import app.checkout.mediator.CheckoutUpdateMediator;

import app.events2.EventsRouterRegistry;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class UserDataFactory implements Factory<MarkPrintDonationEventAsSent> {
  /**
   * The name does not match the type: accountProvider yields the EventsRouterRegistry.
   */
  private final Provider<EventsRouterRegistry> accountProvider;

  /**
   * The name does not match the type: sessionProvider yields the CheckoutUpdateMediator, which is
   * the first constructor argument.
   */
  private final Provider<CheckoutUpdateMediator> sessionProvider;

  public UserDataFactory(Provider<CheckoutUpdateMediator> sessionProvider,
      Provider<EventsRouterRegistry> accountProvider) {
    this.sessionProvider = sessionProvider;
    this.accountProvider = accountProvider;
  }

  public static UserDataFactory create(Provider<CheckoutUpdateMediator> sessionProvider,
      Provider<EventsRouterRegistry> accountProvider) {
    return new UserDataFactory(sessionProvider, accountProvider);
  }

  public static MarkPrintDonationEventAsSent newInstance(CheckoutUpdateMediator checkoutMediator,
      EventsRouterRegistry eventEmittersHolder) {
    return new MarkPrintDonationEventAsSent(checkoutMediator, eventEmittersHolder);
  }

  @Override
  public MarkPrintDonationEventAsSent get() {
    return newInstance(sessionProvider.get(), accountProvider.get());
  }
}
