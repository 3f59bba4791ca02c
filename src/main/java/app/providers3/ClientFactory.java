package app.providers3;

import factory.Factory;
import inject.Provider2;
import app.checkout.mediator.CheckoutUpdateMediator;

/**
 * Builds a new CheckoutSessionProvider on every get() from the mediator provider.
 */
public final class ClientFactory implements Factory<CheckoutSessionProvider> {
    private final Provider2<CheckoutUpdateMediator> configProvider;
    
    public ClientFactory(final Provider2<CheckoutUpdateMediator> configProvider) {
        this.configProvider = configProvider;
    }
    
    public static ClientFactory create(final Provider2<CheckoutUpdateMediator> configProvider) {
        return new ClientFactory(configProvider);
    }
    
    public static CheckoutSessionProvider newInstance(final CheckoutUpdateMediator checkoutUpdateMediator) {
        return new CheckoutSessionProvider(checkoutUpdateMediator);
    }
    
    @Override
    public CheckoutSessionProvider get() {
        return newInstance(this.configProvider.get());
    }
}
