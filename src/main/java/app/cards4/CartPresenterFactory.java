/*
 * Builds an UpdateDeliveryMethod from a CheckoutUpdateMediator and a PaymentMethodSelector. get()
 * pulls one of each from its two providers and hands them to newInstance, which calls the
 * constructor directly.
 */
package app.cards4;

import app.checkout.mediator.CheckoutUpdateMediator;

import app.checkout9.PaymentMethodSelector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CartPresenterFactory implements Factory<UpdateDeliveryMethod> {
    /**
     * Field names do not follow the types: contextProvider yields the mediator and cacheProvider
     * yields the payment method selector.
     */
    private final Provider<CheckoutUpdateMediator> contextProvider;
    private final Provider<PaymentMethodSelector> cacheProvider;

    public CartPresenterFactory(Provider<CheckoutUpdateMediator> contextProvider, Provider<PaymentMethodSelector> cacheProvider) {
        this.contextProvider = contextProvider;
        this.cacheProvider = cacheProvider;
    }

    public static CartPresenterFactory create(Provider<CheckoutUpdateMediator> contextProvider, Provider<PaymentMethodSelector> cacheProvider) {
        return new CartPresenterFactory(contextProvider, cacheProvider);
    }

    public static UpdateDeliveryMethod newInstance(CheckoutUpdateMediator checkoutMediator, PaymentMethodSelector paymentMethodSelector) {
        return new UpdateDeliveryMethod(checkoutMediator, paymentMethodSelector);
    }

    @Override // javax.inject.Provider
    public UpdateDeliveryMethod get() {
        // Both providers are asked on every call, mediator first, so each get() returns a new
        // UpdateDeliveryMethod.
        return newInstance(this.contextProvider.get(), this.cacheProvider.get());
    }
}
