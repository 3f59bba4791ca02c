/*
 * Builds DecreaseCheckoutItemQuantity from a CheckoutUpdateMediator provider and a CartTracker
 * provider. get() resolves both, mediator first, and passes them to newInstance, which calls the
 * DecreaseCheckoutItemQuantity constructor. create mirrors the constructor.
 */
package checkout.items;

import app.cart.analytics2.CartTracker;
import app.checkout.mediator.CheckoutUpdateMediator;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class TrackingFactory implements Factory<DecreaseCheckoutItemQuantity> {
  private final Provider<CheckoutUpdateMediator> checkoutMediator;

  /**
   * Supplies the CartTracker passed as the second constructor argument.
   */
  private final Provider<CartTracker> itemsEventsRouter;

  public TrackingFactory(Provider<CheckoutUpdateMediator> checkoutMediator,
      Provider<CartTracker> itemsEventsRouter) {
    this.checkoutMediator = checkoutMediator;
    this.itemsEventsRouter = itemsEventsRouter;
  }

  @Override
  public DecreaseCheckoutItemQuantity get() {
    // Nothing is cached, so each call builds a new DecreaseCheckoutItemQuantity.
    return newInstance(
        checkoutMediator.get(),
        itemsEventsRouter.get());
  }

  public static TrackingFactory create(Provider<CheckoutUpdateMediator> checkoutMediator,
      Provider<CartTracker> itemsEventsRouter) {
    return new TrackingFactory(checkoutMediator, itemsEventsRouter);
  }

  public static DecreaseCheckoutItemQuantity newInstance(CheckoutUpdateMediator checkoutMediator,
      CartTracker itemsEventsRouter) {
    return new DecreaseCheckoutItemQuantity(checkoutMediator, itemsEventsRouter);
  }
}
