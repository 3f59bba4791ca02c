package checkout.items;

import app.cart.analytics2.CartTracker;
import app.checkout.mediator.CheckoutUpdateMediator;

import y63.a_2;
import z53.e_2;

/**
 * Builds IncreaseCheckoutItemQuantity, resolving the mediator and the tracker anew on each get().
 */
public final class VoucherFactory implements e_2<IncreaseCheckoutItemQuantity> {
  private final a_2<CheckoutUpdateMediator> checkoutMediator;

  private final a_2<CartTracker> itemsEventsRouter;

  public VoucherFactory(a_2<CheckoutUpdateMediator> checkoutMediator,
      a_2<CartTracker> itemsEventsRouter) {
    this.checkoutMediator = checkoutMediator;
    this.itemsEventsRouter = itemsEventsRouter;
  }

  @Override
  public IncreaseCheckoutItemQuantity get() {
    // Both providers are resolved per call, in parameter order.
    return newInstance(
        checkoutMediator.get(),
        itemsEventsRouter.get());
  }

  public static VoucherFactory create(a_2<CheckoutUpdateMediator> checkoutMediator,
      a_2<CartTracker> itemsEventsRouter) {
    return new VoucherFactory(checkoutMediator, itemsEventsRouter);
  }

  /**
   * Direct construction path that bypasses providers.
   */
  public static IncreaseCheckoutItemQuantity newInstance(CheckoutUpdateMediator checkoutMediator,
      CartTracker itemsEventsRouter) {
    return new IncreaseCheckoutItemQuantity(checkoutMediator, itemsEventsRouter);
  }
}
