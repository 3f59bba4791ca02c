package checkout.items;

import app.checkout.mediator.CheckoutUpdateMediator;

import y63.a_2;
import z53.e_2;

/**
 * Builds GetMerchantMenuNavigationAction from the mediator and the fragment provider, resolving
 * both on each get().
 */
public final class BasketFactory implements e_2<GetMerchantMenuNavigationAction> {
  private final a_2<CheckoutUpdateMediator> checkoutMediator;

  private final a_2<CheckoutFragmentProvider> checkoutFragmentProvider;

  public BasketFactory(a_2<CheckoutUpdateMediator> checkoutMediator,
      a_2<CheckoutFragmentProvider> checkoutFragmentProvider) {
    this.checkoutMediator = checkoutMediator;
    this.checkoutFragmentProvider = checkoutFragmentProvider;
  }

  @Override
  public GetMerchantMenuNavigationAction get() {
    // Resolution order follows the constructor's parameter order.
    return newInstance(
        checkoutMediator.get(),
        checkoutFragmentProvider.get());
  }

  public static BasketFactory create(a_2<CheckoutUpdateMediator> checkoutMediator,
      a_2<CheckoutFragmentProvider> checkoutFragmentProvider) {
    return new BasketFactory(checkoutMediator, checkoutFragmentProvider);
  }

  /**
   * Direct construction path for callers that already hold both instances.
   */
  public static GetMerchantMenuNavigationAction newInstance(CheckoutUpdateMediator checkoutMediator,
      CheckoutFragmentProvider checkoutFragmentProvider) {
    return new GetMerchantMenuNavigationAction(checkoutMediator, checkoutFragmentProvider);
  }
}
