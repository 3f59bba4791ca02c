package checkout.items;

import app.cart.analytics2.CartTracker;
import app.checkout.mediator.CheckoutUpdateMediator;

import y63.a_2;
import z53.e_2;

/**
 * Builds DecreaseCheckoutItemQuantity, resolving the mediator and the tracker on each get().
 */
public final class TrackingFactory implements e_2<DecreaseCheckoutItemQuantity> {
  private final a_2<CheckoutUpdateMediator> checkoutMediator;

  private final a_2<CartTracker> itemsEventsRouter;

  public TrackingFactory(a_2<CheckoutUpdateMediator> checkoutMediator,
      a_2<CartTracker> itemsEventsRouter) {
    this.checkoutMediator = checkoutMediator;
    this.itemsEventsRouter = itemsEventsRouter;
  }

  @Override
  public DecreaseCheckoutItemQuantity get() {
    // Both providers are resolved per call, in parameter order.
    return newInstance(
        checkoutMediator.get(),
        itemsEventsRouter.get());
  }

  public static TrackingFactory create(a_2<CheckoutUpdateMediator> checkoutMediator,
      a_2<CartTracker> itemsEventsRouter) {
    return new TrackingFactory(checkoutMediator, itemsEventsRouter);
  }

  /**
   * Direct construction path that bypasses providers.
   */
  public static DecreaseCheckoutItemQuantity newInstance(CheckoutUpdateMediator checkoutMediator,
      CartTracker itemsEventsRouter) {
    return new DecreaseCheckoutItemQuantity(checkoutMediator, itemsEventsRouter);
  }
}
