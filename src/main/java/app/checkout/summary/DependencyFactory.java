package app.checkout.summary;

import app.checkout.mediator.CheckoutUpdateMediator;

import z53.e_2;

/**
 * Reads the CheckoutUpdateMediator from the provider on every get() and returns a new
 * GetCheckoutSummaryDeliveryFee each time, so no state is kept between calls.
 */
public final class DependencyFactory implements e_2<GetCheckoutSummaryDeliveryFee> {
  private final y63.a_2<CheckoutUpdateMediator> provider;

  public DependencyFactory(y63.a_2<CheckoutUpdateMediator> provider) {
    this.provider = provider;
  }

  public static DependencyFactory create(y63.a_2<CheckoutUpdateMediator> provider) {
    return new DependencyFactory(provider);
  }

  public static GetCheckoutSummaryDeliveryFee newInstance(CheckoutUpdateMediator checkoutMediator) {
    return new GetCheckoutSummaryDeliveryFee(checkoutMediator);
  }

  @Override
  public GetCheckoutSummaryDeliveryFee get() {
    return newInstance(provider.get());
  }
}
