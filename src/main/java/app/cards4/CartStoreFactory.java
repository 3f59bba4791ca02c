/*
 * Builds a GetCheckoutDelivery around a single CheckoutUpdateMediator; each get() asks the
 * provider for a mediator and creates a new GetCheckoutDelivery with it.
 */
package app.cards4;

import app.checkout.mediator.CheckoutUpdateMediator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CartStoreFactory implements Factory<GetCheckoutDelivery> {
    private final Provider<CheckoutUpdateMediator> provider;

    public CartStoreFactory(Provider<CheckoutUpdateMediator> provider) {
        this.provider = provider;
    }

    public static CartStoreFactory create(Provider<CheckoutUpdateMediator> provider) {
        return new CartStoreFactory(provider);
    }

    /**
     * Can be called with a mediator already in hand, without going through any Provider.
     */
    public static GetCheckoutDelivery newInstance(CheckoutUpdateMediator checkoutMediator) {
        return new GetCheckoutDelivery(checkoutMediator);
    }

    @Override // javax.inject.Provider
    public GetCheckoutDelivery get() {
        return newInstance(this.provider.get());
    }
}
