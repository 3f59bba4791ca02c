/*
 * Builds a CheckoutEligibility from a CheckoutUpdateMediator. create() stores the provider, and
 * get() resolves the mediator at call time and passes it to newInstance().
 */
package app.network.factory;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.checkout.mediator.CheckoutUpdateMediator;

public final class ClientFactory implements Factory<CheckoutEligibility> {
    private final Provider<CheckoutUpdateMediator> mediatorProvider;

    public ClientFactory(Provider<CheckoutUpdateMediator> mediatorProvider) {
        this.mediatorProvider = mediatorProvider;
    }

    @Override
    public CheckoutEligibility get() {
        // No null check is done on construction, so a null provider fails here with a
        // NullPointerException rather than at create() time.
        return newInstance(this.mediatorProvider.get());
    }

    public static CheckoutEligibility newInstance(CheckoutUpdateMediator mediator) {
        return new CheckoutEligibility(mediator);
    }

    public static ClientFactory create(Provider<CheckoutUpdateMediator> mediatorProvider) {
        return new ClientFactory(mediatorProvider);
    }
}
