/*
 * Dagger factory that builds SetOrderDuplicationConfirmed around a CheckoutUpdateMediator; the
 * mediator comes from the injected provider in get() and is wrapped by the static create().
 */
package app.di.orderdetails;

import dagger.internal.Factory;
import app.checkout.mediator.CheckoutUpdateMediator;
import javax.inject.Provider;

public final class DetailsHelperProvider implements Factory<SetOrderDuplicationConfirmed> {
    private final Provider<CheckoutUpdateMediator> source;

    public DetailsHelperProvider(Provider<CheckoutUpdateMediator> provider2) {
        this.source = provider2;
    }

    public static DetailsHelperProvider of(Provider<CheckoutUpdateMediator> provider2) {
        return new DetailsHelperProvider(provider2);
    }

    public static SetOrderDuplicationConfirmed create(CheckoutUpdateMediator checkoutUpdateMediator) {
        return new SetOrderDuplicationConfirmed(checkoutUpdateMediator);
    }

    @Override
    public SetOrderDuplicationConfirmed get() {
        // Each call resolves the mediator again and returns a new instance that wraps it.
        return create(this.source.get());
    }
}
