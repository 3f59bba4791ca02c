package checkout.items;

import app.cart.analytics2.CartTracker;
import app.checkout.mediator.CheckoutUpdateMediator;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds UpdateCheckoutItem, resolving the mediator and the tracker anew on each get().
 */
public final class CheckoutFactory implements Factory<UpdateCheckoutItem> {
  private final Provider<CheckoutUpdateMediator> checkoutMediator;

  private final Provider<CartTracker> itemsEventsRouter;

  public CheckoutFactory(Provider<CheckoutUpdateMediator> checkoutMediator,
      Provider<CartTracker> itemsEventsRouter) {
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

  public static CheckoutFactory create(Provider<CheckoutUpdateMediator> checkoutMediator,
      Provider<CartTracker> itemsEventsRouter) {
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
