package app.di.orderdetails;

import factory.Factory;
import app.checkout.mediator.CheckoutUpdateMediator;
import provider.Provider2;

/**
 * Builds IsOrderDuplicationConfirmed over the CheckoutUpdateMediator supplied by the provider.
 */
public final class DetailsSourceProvider implements Factory<IsOrderDuplicationConfirmed> {
    private final Provider2<CheckoutUpdateMediator> source;

    public DetailsSourceProvider(Provider2<CheckoutUpdateMediator> provider2) {
        this.source = provider2;
    }

    public static DetailsSourceProvider of(Provider2<CheckoutUpdateMediator> provider2) {
        return new DetailsSourceProvider(provider2);
    }

    public static IsOrderDuplicationConfirmed create(CheckoutUpdateMediator checkoutUpdateMediator) {
        return new IsOrderDuplicationConfirmed(checkoutUpdateMediator);
    }

    /**
     * Fetches the mediator anew on each call. Whether instances are shared depends on the
     * provider.
     */
    @Override
    public IsOrderDuplicationConfirmed get() {
        return create(this.source.get());
    }
}
