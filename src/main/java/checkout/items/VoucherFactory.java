/*
 * Builds IncreaseCheckoutItemQuantity from a CheckoutUpdateMediator provider and a CartTracker
 * provider. get() resolves them in that order and passes them to newInstance, which calls the
 * IncreaseCheckoutItemQuantity constructor with the same order.
 */
package checkout.items;

import app.cart.analytics2.CartTracker;
import app.checkout.mediator.CheckoutUpdateMediator;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class VoucherFactory implements Factory<IncreaseCheckoutItemQuantity> {
  private final Provider<CheckoutUpdateMediator> checkoutMediator;

  private final Provider<CartTracker> itemsEventsRouter;

  public VoucherFactory(Provider<CheckoutUpdateMediator> checkoutMediator,
      Provider<CartTracker> itemsEventsRouter) {
    // Both providers are stored unchecked, so a null one throws a NullPointerException on the
    // first get().
    this.checkoutMediator = checkoutMediator;
    this.itemsEventsRouter = itemsEventsRouter;
  }

  @Override
  public IncreaseCheckoutItemQuantity get() {
    // A fresh IncreaseCheckoutItemQuantity per call; nothing is kept.
    return newInstance(
        checkoutMediator.get(),
        itemsEventsRouter.get());
  }

  public static VoucherFactory create(Provider<CheckoutUpdateMediator> checkoutMediator,
      Provider<CartTracker> itemsEventsRouter) {
    return new VoucherFactory(checkoutMediator, itemsEventsRouter);
  }

  public static IncreaseCheckoutItemQuantity newInstance(CheckoutUpdateMediator checkoutMediator,
      CartTracker itemsEventsRouter) {
    return new IncreaseCheckoutItemQuantity(checkoutMediator, itemsEventsRouter);
  }
}
