/*
 * Builds a GetCheckoutSummaryDeliveryFee for Dagger from a held Provider of
 * CheckoutUpdateMediator. create and the constructor only store the provider; get pulls one
 * mediator and passes it to newInstance, which calls the constructor directly.
 */
package app.checkout.summary;

import app.checkout.mediator.CheckoutUpdateMediator;

import dagger.internal.Factory;

public final class DependencyFactory implements Factory<GetCheckoutSummaryDeliveryFee> {
  private final javax.inject.Provider<CheckoutUpdateMediator> provider;

  public DependencyFactory(javax.inject.Provider<CheckoutUpdateMediator> provider) {
    this.provider = provider;
  }

  public static DependencyFactory create(javax.inject.Provider<CheckoutUpdateMediator> provider) {
    return new DependencyFactory(provider);
  }

  public static GetCheckoutSummaryDeliveryFee newInstance(CheckoutUpdateMediator checkoutMediator) {
    return new GetCheckoutSummaryDeliveryFee(checkoutMediator);
  }

  @Override
  public GetCheckoutSummaryDeliveryFee get() {
    // The provider is asked again on every call, and each get builds a new object with no caching.
    return newInstance(provider.get());
  }
}
