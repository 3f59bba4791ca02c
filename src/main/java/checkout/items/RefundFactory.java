package checkout.items;

import app.checkout.mediator.CheckoutUpdateMediator;

import y63.a_2;
import z53.e_2;

/**
 * Builds GetCurrentCheckoutItems over the mediator; a new instance on every get().
 */
public final class RefundFactory implements e_2<GetCurrentCheckoutItems> {
  private final a_2<CheckoutUpdateMediator> checkoutMediator;

  public RefundFactory(a_2<CheckoutUpdateMediator> checkoutMediator) {
    this.checkoutMediator = checkoutMediator;
  }

  @Override
  public GetCurrentCheckoutItems get() {
    return newInstance(
        checkoutMediator.get());
  }

  public static RefundFactory create(a_2<CheckoutUpdateMediator> checkoutMediator) {
    return new RefundFactory(checkoutMediator);
  }

  /**
   * Wraps the given mediator in a new use case.
   */
  public static GetCurrentCheckoutItems newInstance(CheckoutUpdateMediator checkoutMediator) {
    return new GetCurrentCheckoutItems(checkoutMediator);
  }
}
