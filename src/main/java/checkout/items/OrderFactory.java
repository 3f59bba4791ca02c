/*
 * Builds AddItemToCurrentCheckout from a CheckoutUpdateMediator provider and a CartTracker
 * provider. get() resolves the mediator, then the tracker, and passes both to newInstance, which
 * calls the AddItemToCurrentCheckout constructor in that order.
 */
package checkout.items;

import app.cart.analytics2.CartTracker;
import app.checkout.mediator.CheckoutUpdateMediator;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class OrderFactory implements Factory<AddItemToCurrentCheckout> {
  private final Provider<CheckoutUpdateMediator> checkoutMediator;

  /**
   * Supplies the CartTracker given to AddItemToCurrentCheckout as its second argument.
   */
  private final Provider<CartTracker> itemsEventsRouter;

  public OrderFactory(Provider<CheckoutUpdateMediator> checkoutMediator,
      Provider<CartTracker> itemsEventsRouter) {
    this.checkoutMediator = checkoutMediator;
    this.itemsEventsRouter = itemsEventsRouter;
  }

  @Override
  public AddItemToCurrentCheckout get() {
    // A new AddItemToCurrentCheckout on every call; nothing is kept between calls.
    return newInstance(
        checkoutMediator.get(),
        itemsEventsRouter.get());
  }

  public static OrderFactory create(Provider<CheckoutUpdateMediator> checkoutMediator,
      Provider<CartTracker> itemsEventsRouter) {
    return new OrderFactory(checkoutMediator, itemsEventsRouter);
  }

  public static AddItemToCurrentCheckout newInstance(CheckoutUpdateMediator checkoutMediator,
      CartTracker itemsEventsRouter) {
    return new AddItemToCurrentCheckout(checkoutMediator, itemsEventsRouter);
  }
}
