/*
 * Builds GetMerchantMenuNavigationAction from a CheckoutUpdateMediator provider and a
 * CheckoutFragmentProvider provider. get() resolves them in that order and forwards them to
 * newInstance, which calls the GetMerchantMenuNavigationAction constructor. No instance is kept,
 * so each get() yields a new action.
 */
package checkout.items;

import app.checkout.mediator.CheckoutUpdateMediator;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class BasketFactory implements Factory<GetMerchantMenuNavigationAction> {
  private final Provider<CheckoutUpdateMediator> checkoutMediator;

  private final Provider<CheckoutFragmentProvider> checkoutFragmentProvider;

  public BasketFactory(Provider<CheckoutUpdateMediator> checkoutMediator,
      Provider<CheckoutFragmentProvider> checkoutFragmentProvider) {
    this.checkoutMediator = checkoutMediator;
    this.checkoutFragmentProvider = checkoutFragmentProvider;
  }

  @Override
  public GetMerchantMenuNavigationAction get() {
    // If the mediator provider throws, the CheckoutFragmentProvider provider is never called,
    // since Java evaluates arguments left to right.
    return newInstance(
        checkoutMediator.get(),
        checkoutFragmentProvider.get());
  }

  public static BasketFactory create(Provider<CheckoutUpdateMediator> checkoutMediator,
      Provider<CheckoutFragmentProvider> checkoutFragmentProvider) {
    return new BasketFactory(checkoutMediator, checkoutFragmentProvider);
  }

  public static GetMerchantMenuNavigationAction newInstance(CheckoutUpdateMediator checkoutMediator,
      CheckoutFragmentProvider checkoutFragmentProvider) {
    return new GetMerchantMenuNavigationAction(checkoutMediator, checkoutFragmentProvider);
  }
}
