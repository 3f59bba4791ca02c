/*
 * Dagger factory for SetSelectedDeliveryNotesCarouselOption, built from a CheckoutUpdateMediator
 * and an EventsRouterRegistry. get resolves the mediator, then the registry, and passes them to
 * newInstance, producing a new instance per call.
 */
package app.presenter2;

import app.checkout.mediator.CheckoutUpdateMediator;
import app.events2.EventsRouterRegistry;

import javax.inject.Provider;

public final class ReportPresenterProvider implements
    dagger.internal.Factory<SetSelectedDeliveryNotesCarouselOption> {
  private final Provider<CheckoutUpdateMediator> firstProvider;

  private final Provider<EventsRouterRegistry> secondProvider;

  public ReportPresenterProvider(Provider<CheckoutUpdateMediator> firstProvider,
      Provider<EventsRouterRegistry> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  public static ReportPresenterProvider create(Provider<CheckoutUpdateMediator> firstProvider,
      Provider<EventsRouterRegistry> secondProvider) {
    return new ReportPresenterProvider(firstProvider, secondProvider);
  }

  /**
   * Takes the same two dependencies in the same order as CheckoutPresenterProvider. Both objects
   * share one mediator and one registry only when the providers return shared instances.
   */
  public static SetSelectedDeliveryNotesCarouselOption newInstance(
      CheckoutUpdateMediator checkoutMediator, EventsRouterRegistry eventEmittersHolder) {
    return new SetSelectedDeliveryNotesCarouselOption(checkoutMediator, eventEmittersHolder);
  }

  @Override
  public SetSelectedDeliveryNotesCarouselOption get() {
    return newInstance(firstProvider.get(), secondProvider.get());
  }
}
