/*
 * Dagger factory with a single provider: get() fetches a CheckoutUpdateMediator from
 * configProvider and hands it to newInstance(), which can also be called directly with a mediator
 * the caller already holds.
 */
package app.providers3;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.checkout.mediator.CheckoutUpdateMediator;

/**
 * Builds a new CheckoutSessionProvider on every get() from the mediator provider.
 */
public final class ClientFactory implements Factory<CheckoutSessionProvider> {
    private final Provider<CheckoutUpdateMediator> configProvider;
    
    public ClientFactory(final Provider<CheckoutUpdateMediator> configProvider) {
        this.configProvider = configProvider;
    }
    
    public static ClientFactory create(final Provider<CheckoutUpdateMediator> configProvider) {
        return new ClientFactory(configProvider);
    }
    
    public static CheckoutSessionProvider newInstance(final CheckoutUpdateMediator checkoutUpdateMediator) {
        return new CheckoutSessionProvider(checkoutUpdateMediator);
    }
    
    @Override
    public CheckoutSessionProvider get() {
        // configProvider is queried on every call; despite its name, it supplies the mediator.
        return newInstance(this.configProvider.get());
    }
}
