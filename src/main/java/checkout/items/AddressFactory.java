package checkout.items;

import app.checkout.mediator.CheckoutUpdateMediator;
import app.events2.EventsRouterRegistry;

import y63.a_2;
import z53.e_2;

/**
 * Builds SetItemsAsShouldNotUpdate from the mediator and the event registry, resolving both on
 * each get().
 */
public final class AddressFactory implements e_2<SetItemsAsShouldNotUpdate> {
  private final a_2<CheckoutUpdateMediator> checkoutMediator;

  private final a_2<EventsRouterRegistry> eventEmittersHolder;

  public AddressFactory(a_2<CheckoutUpdateMediator> checkoutMediator,
      a_2<EventsRouterRegistry> eventEmittersHolder) {
    this.checkoutMediator = checkoutMediator;
    this.eventEmittersHolder = eventEmittersHolder;
  }

  @Override
  public SetItemsAsShouldNotUpdate get() {
    // Resolution follows the constructor's parameter order.
    return newInstance(
        checkoutMediator.get(),
        eventEmittersHolder.get());
  }

  public static AddressFactory create(a_2<CheckoutUpdateMediator> checkoutMediator,
      a_2<EventsRouterRegistry> eventEmittersHolder) {
    return new AddressFactory(checkoutMediator, eventEmittersHolder);
  }

  /**
   * Direct construction path that bypasses providers.
   */
  public static SetItemsAsShouldNotUpdate newInstance(CheckoutUpdateMediator checkoutMediator,
      EventsRouterRegistry eventEmittersHolder) {
    return new SetItemsAsShouldNotUpdate(checkoutMediator, eventEmittersHolder);
  }
}
