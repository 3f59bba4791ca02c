/*
 * Builds RefreshCheckout from a single CheckoutUpdateMediator provider. get() resolves it and
 * passes it to newInstance, which calls the RefreshCheckout constructor, so every get() yields a
 * new RefreshCheckout. create mirrors the constructor.
 */
package checkout.items;

import app.checkout.mediator.CheckoutUpdateMediator;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ProfileFactory implements Factory<RefreshCheckout> {
  private final Provider<CheckoutUpdateMediator> checkoutMediator;

  public ProfileFactory(Provider<CheckoutUpdateMediator> checkoutMediator) {
    this.checkoutMediator = checkoutMediator;
  }

  @Override
  public RefreshCheckout get() {
    return newInstance(
        checkoutMediator.get());
  }

  public static ProfileFactory create(Provider<CheckoutUpdateMediator> checkoutMediator) {
    return new ProfileFactory(checkoutMediator);
  }

  public static RefreshCheckout newInstance(CheckoutUpdateMediator checkoutMediator) {
    return new RefreshCheckout(checkoutMediator);
  }
}
