package checkout.items;

import app.cart.analytics2.CartTracker;
import app.checkout.mediator.CheckoutUpdateMediator;

import y63.a_2;
import z53.e_2;

/**
 * Builds RemoveCheckoutItem, resolving the mediator and the tracker on each get().
 */
public final class TicketFactory implements e_2<RemoveCheckoutItem> {
  private final a_2<CheckoutUpdateMediator> checkoutMediator;

  private final a_2<CartTracker> itemsEventsRouter;

  public TicketFactory(a_2<CheckoutUpdateMediator> checkoutMediator,
      a_2<CartTracker> itemsEventsRouter) {
    this.checkoutMediator = checkoutMediator;
    this.itemsEventsRouter = itemsEventsRouter;
  }

  @Override
  public RemoveCheckoutItem get() {
    // Resolution follows the constructor's parameter order.
    return newInstance(
        checkoutMediator.get(),
        itemsEventsRouter.get());
  }

  public static TicketFactory create(a_2<CheckoutUpdateMediator> checkoutMediator,
      a_2<CartTracker> itemsEventsRouter) {
    return new TicketFactory(checkoutMediator, itemsEventsRouter);
  }

  /**
   * Direct construction path for callers holding the instances.
   */
  public static RemoveCheckoutItem newInstance(CheckoutUpdateMediator checkoutMediator,
      CartTracker itemsEventsRouter) {
    return new RemoveCheckoutItem(checkoutMediator, itemsEventsRouter);
  }
}
