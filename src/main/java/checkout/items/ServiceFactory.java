/*
 * Dagger factory that builds a new CheckoutStateProvider around a CheckoutUpdateMediator on each
 * get(), with static create and provideInstance entry points.
 */
package checkout.items;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.checkout.mediator.CheckoutUpdateMediator;

public final class ServiceFactory implements Factory<CheckoutStateProvider> {
    private final Provider<CheckoutUpdateMediator> sourceProvider;

    public ServiceFactory(Provider<CheckoutUpdateMediator> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    public static ServiceFactory create(Provider<CheckoutUpdateMediator> sourceProvider) {
        return new ServiceFactory(sourceProvider);
    }

    public static CheckoutStateProvider provideInstance(CheckoutUpdateMediator checkoutUpdateMediator) {
        return new CheckoutStateProvider(checkoutUpdateMediator);
    }

    @Override
    public CheckoutStateProvider get() {
        // The mediator is fetched on every call, so whether instances share one depends on the
        // provider's scope.
        return provideInstance(sourceProvider.get());
    }
}
