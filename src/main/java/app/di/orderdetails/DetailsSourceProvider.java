/*
 * Dagger factory that builds IsOrderDuplicationConfirmed around a CheckoutUpdateMediator, taking
 * the same kind of dependency as the factory for SetOrderDuplicationConfirmed; get() resolves it
 * and create() wraps it.
 */
package app.di.orderdetails;

import dagger.internal.Factory;
import app.checkout.mediator.CheckoutUpdateMediator;
import javax.inject.Provider;

public final class DetailsSourceProvider implements Factory<IsOrderDuplicationConfirmed> {
    private final Provider<CheckoutUpdateMediator> source;

    public DetailsSourceProvider(Provider<CheckoutUpdateMediator> provider2) {
        this.source = provider2;
    }

    public static DetailsSourceProvider of(Provider<CheckoutUpdateMediator> provider2) {
        return new DetailsSourceProvider(provider2);
    }

    public static IsOrderDuplicationConfirmed create(CheckoutUpdateMediator checkoutUpdateMediator) {
        return new IsOrderDuplicationConfirmed(checkoutUpdateMediator);
    }

    @Override
    public IsOrderDuplicationConfirmed get() {
        // Each call resolves the mediator again and returns a new instance that wraps it.
        return create(this.source.get());
    }
}
