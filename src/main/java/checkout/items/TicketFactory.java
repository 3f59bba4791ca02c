/*
 * Builds RemoveCheckoutItem from a CheckoutUpdateMediator provider and a CartTracker provider.
 * get() resolves the mediator, then the tracker, and passes them to newInstance, which calls the
 * RemoveCheckoutItem constructor in that order.
 */
package checkout.items;

import app.cart.analytics2.CartTracker;
import app.checkout.mediator.CheckoutUpdateMediator;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class TicketFactory implements Factory<RemoveCheckoutItem> {
  private final Provider<CheckoutUpdateMediator> checkoutMediator;

  private final Provider<CartTracker> itemsEventsRouter;

  public TicketFactory(Provider<CheckoutUpdateMediator> checkoutMediator,
      Provider<CartTracker> itemsEventsRouter) {
    this.checkoutMediator = checkoutMediator;
    this.itemsEventsRouter = itemsEventsRouter;
  }

  @Override
  public RemoveCheckoutItem get() {
    // Each call returns a new RemoveCheckoutItem; if the mediator provider throws, the tracker
    // provider is not called.
    return newInstance(
        checkoutMediator.get(),
        itemsEventsRouter.get());
  }

  public static TicketFactory create(Provider<CheckoutUpdateMediator> checkoutMediator,
      Provider<CartTracker> itemsEventsRouter) {
    return new TicketFactory(checkoutMediator, itemsEventsRouter);
  }

  public static RemoveCheckoutItem newInstance(CheckoutUpdateMediator checkoutMediator,
      CartTracker itemsEventsRouter) {
    return new RemoveCheckoutItem(checkoutMediator, itemsEventsRouter);
  }
}
