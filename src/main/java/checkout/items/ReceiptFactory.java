package checkout.items;

import app.checkout.mediator.CheckoutUpdateMediator;

import y63.a_2;
import z53.e_2;

/**
 * Builds GetCheckoutItemQuantity from the mediator alone; no caching takes place between calls.
 */
public final class ReceiptFactory implements e_2<GetCheckoutItemQuantity> {
  private final a_2<CheckoutUpdateMediator> checkoutMediator;

  public ReceiptFactory(a_2<CheckoutUpdateMediator> checkoutMediator) {
    this.checkoutMediator = checkoutMediator;
  }

  @Override
  public GetCheckoutItemQuantity get() {
    return newInstance(
        checkoutMediator.get());
  }

  public static ReceiptFactory create(a_2<CheckoutUpdateMediator> checkoutMediator) {
    return new ReceiptFactory(checkoutMediator);
  }

  /**
   * Creates a new use case around the given mediator.
   */
  public static GetCheckoutItemQuantity newInstance(CheckoutUpdateMediator checkoutMediator) {
    return new GetCheckoutItemQuantity(checkoutMediator);
  }
}
