package app.presenter2;

import app.checkout.mediator.CheckoutUpdateMediator;
import app.events2.EventsRouterRegistry;

import y63.a_2;

/**
 * Each get() builds a new SetDeliveryNotesCarouselConfiguration from a mediator and a router
 * registry.
 */
public final class CheckoutPresenterProvider implements
    z53.e_2<SetDeliveryNotesCarouselConfiguration> {
  private final a_2<CheckoutUpdateMediator> firstProvider;

  private final a_2<EventsRouterRegistry> secondProvider;

  public CheckoutPresenterProvider(a_2<CheckoutUpdateMediator> firstProvider,
      a_2<EventsRouterRegistry> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  public static CheckoutPresenterProvider create(
      a_2<CheckoutUpdateMediator> firstProvider,
      a_2<EventsRouterRegistry> secondProvider) {
    return new CheckoutPresenterProvider(firstProvider, secondProvider);
  }

  public static SetDeliveryNotesCarouselConfiguration newInstance(
      CheckoutUpdateMediator checkoutMediator, EventsRouterRegistry eventEmittersHolder) {
    return new SetDeliveryNotesCarouselConfiguration(checkoutMediator, eventEmittersHolder);
  }

  @Override
  public SetDeliveryNotesCarouselConfiguration get() {
    // Both dependencies are fetched on every call, mediator first, then registry, matching the
    // constructor's parameter order.
    return newInstance(firstProvider.get(), secondProvider.get());
  }
}
