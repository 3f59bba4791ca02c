package app.providers3;

import factory.Factory;
import inject.Provider2;
import app.checkout.mediator.CheckoutUpdateMediator;

/**
 * Builds a new IdentityProvider on every get() from the mediator provider.
 */
public final class ClientFactory implements Factory<IdentityProvider> {
    private final Provider2<CheckoutUpdateMediator> configProvider;
    
    public ClientFactory(final Provider2<CheckoutUpdateMediator> configProvider) {
        this.configProvider = configProvider;
    }
    
    public static ClientFactory create(final Provider2<CheckoutUpdateMediator> configProvider) {
        return new ClientFactory(configProvider);
    }
    
    public static IdentityProvider newInstance(final CheckoutUpdateMediator checkoutUpdateMediator) {
        return new IdentityProvider(checkoutUpdateMediator);
    }
    
    @Override
    public IdentityProvider get() {
        return newInstance(this.configProvider.get());
    }
}
