package checkout.items;

import app.cart.analytics2.CartTracker;
import app.checkout.mediator.CheckoutUpdateMediator;

import y63.a_2;
import z53.e_2;

/**
 * Builds UpdateCheckoutItem, resolving the mediator and the tracker anew on each get().
 */
public final class CheckoutFactory implements e_2<UpdateCheckoutItem> {
  private final a_2<CheckoutUpdateMediator> checkoutMediator;

  private final a_2<CartTracker> itemsEventsRouter;

  public CheckoutFactory(a_2<CheckoutUpdateMediator> checkoutMediator,
      a_2<CartTracker> itemsEventsRouter) {
    this.checkoutMediator = checkoutMediator;
    this.itemsEventsRouter = itemsEventsRouter;
  }

  @Override
  public UpdateCheckoutItem get() {
    // Resolution order follows the constructor's parameter order.
    return newInstance(
        checkoutMediator.get(),
        itemsEventsRouter.get());
  }

  public static CheckoutFactory create(a_2<CheckoutUpdateMediator> checkoutMediator,
      a_2<CartTracker> itemsEventsRouter) {
    return new CheckoutFactory(checkoutMediator, itemsEventsRouter);
  }

  /**
   * Direct construction path for callers holding the instances.
   */
  public static UpdateCheckoutItem newInstance(CheckoutUpdateMediator checkoutMediator,
      CartTracker itemsEventsRouter) {
    return new UpdateCheckoutItem(checkoutMediator, itemsEventsRouter);
  }
}
