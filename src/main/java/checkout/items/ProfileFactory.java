package checkout.items;

import app.checkout.mediator.CheckoutUpdateMediator;

import y63.a_2;
import z53.e_2;

/**
 * Builds RefreshCheckout from the mediator alone; a new instance per get().
 */
public final class ProfileFactory implements e_2<RefreshCheckout> {
  private final a_2<CheckoutUpdateMediator> checkoutMediator;

  public ProfileFactory(a_2<CheckoutUpdateMediator> checkoutMediator) {
    this.checkoutMediator = checkoutMediator;
  }

  @Override
  public RefreshCheckout get() {
    return newInstance(
        checkoutMediator.get());
  }

  public static ProfileFactory create(a_2<CheckoutUpdateMediator> checkoutMediator) {
    return new ProfileFactory(checkoutMediator);
  }

  /**
   * Wraps the given mediator in a new RefreshCheckout.
   */
  public static RefreshCheckout newInstance(CheckoutUpdateMediator checkoutMediator) {
    return new RefreshCheckout(checkoutMediator);
  }
}
