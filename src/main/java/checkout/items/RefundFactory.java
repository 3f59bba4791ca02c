/*
 * Builds GetCurrentCheckoutItems from one CheckoutUpdateMediator provider. get() resolves the
 * provider and passes the mediator to newInstance, which calls the GetCurrentCheckoutItems
 * constructor. No result is cached, so two get() calls return two distinct objects.
 */
package checkout.items;

import app.checkout.mediator.CheckoutUpdateMediator;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class RefundFactory implements Factory<GetCurrentCheckoutItems> {
  private final Provider<CheckoutUpdateMediator> checkoutMediator;

  public RefundFactory(Provider<CheckoutUpdateMediator> checkoutMediator) {
    this.checkoutMediator = checkoutMediator;
  }

  @Override
  public GetCurrentCheckoutItems get() {
    return newInstance(
        checkoutMediator.get());
  }

  public static RefundFactory create(Provider<CheckoutUpdateMediator> checkoutMediator) {
    return new RefundFactory(checkoutMediator);
  }

  public static GetCurrentCheckoutItems newInstance(CheckoutUpdateMediator checkoutMediator) {
    return new GetCurrentCheckoutItems(checkoutMediator);
  }
}
