/*
 * Builds GetCheckoutItemQuantity from one CheckoutUpdateMediator provider. get() resolves the
 * provider each time and hands the result to newInstance, which calls the GetCheckoutItemQuantity
 * constructor; a null provider fails only when get() is called.
 */
package checkout.items;

import app.checkout.mediator.CheckoutUpdateMediator;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ReceiptFactory implements Factory<GetCheckoutItemQuantity> {
  private final Provider<CheckoutUpdateMediator> checkoutMediator;

  public ReceiptFactory(Provider<CheckoutUpdateMediator> checkoutMediator) {
    this.checkoutMediator = checkoutMediator;
  }

  @Override
  public GetCheckoutItemQuantity get() {
    return newInstance(
        checkoutMediator.get());
  }

  public static ReceiptFactory create(Provider<CheckoutUpdateMediator> checkoutMediator) {
    return new ReceiptFactory(checkoutMediator);
  }

  public static GetCheckoutItemQuantity newInstance(CheckoutUpdateMediator checkoutMediator) {
    return new GetCheckoutItemQuantity(checkoutMediator);
  }
}
