package app.presenter2;

import app.checkout.mediator.CheckoutUpdateMediator;
import app.events2.EventsRouterRegistry;

import y63.a_2;

/**
 * Each get() builds a new SetSelectedDeliveryNotesCarouselOption from a mediator and a router
 * registry.
 */
public final class ReportPresenterProvider implements
    z53.e_2<SetSelectedDeliveryNotesCarouselOption> {
  private final a_2<CheckoutUpdateMediator> firstProvider;

  private final a_2<EventsRouterRegistry> secondProvider;

  public ReportPresenterProvider(a_2<CheckoutUpdateMediator> firstProvider,
      a_2<EventsRouterRegistry> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  public static ReportPresenterProvider create(a_2<CheckoutUpdateMediator> firstProvider,
      a_2<EventsRouterRegistry> secondProvider) {
    return new ReportPresenterProvider(firstProvider, secondProvider);
  }

  public static SetSelectedDeliveryNotesCarouselOption newInstance(
      CheckoutUpdateMediator checkoutMediator, EventsRouterRegistry eventEmittersHolder) {
    return new SetSelectedDeliveryNotesCarouselOption(checkoutMediator, eventEmittersHolder);
  }

  @Override
  public SetSelectedDeliveryNotesCarouselOption get() {
    // Both dependencies are fetched on every call, mediator first, then registry, matching the
    // constructor's parameter order.
    return newInstance(firstProvider.get(), secondProvider.get());
  }
}
