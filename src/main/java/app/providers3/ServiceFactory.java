/*
 * Has the same shape as ClientFactory in this package but produces a CheckoutFlowProvider: get()
 * fetches a CheckoutUpdateMediator from configProvider and passes it to newInstance().
 */
package app.providers3;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.checkout.mediator.CheckoutUpdateMediator;

/**
 * Builds a new CheckoutFlowProvider on every get() from the mediator provider.
 */
public final class ServiceFactory implements Factory<CheckoutFlowProvider> {
    private final Provider<CheckoutUpdateMediator> configProvider;
    
    public ServiceFactory(final Provider<CheckoutUpdateMediator> configProvider) {
        this.configProvider = configProvider;
    }
    
    public static ServiceFactory create(final Provider<CheckoutUpdateMediator> configProvider) {
        return new ServiceFactory(configProvider);
    }
    
    /**
     * Can be used without providers when the caller already holds a mediator; get() delegates
     * here.
     */
    public static CheckoutFlowProvider newInstance(final CheckoutUpdateMediator checkoutUpdateMediator) {
        return new CheckoutFlowProvider(checkoutUpdateMediator);
    }
    
    @Override
    public CheckoutFlowProvider get() {
        return newInstance(this.configProvider.get());
    }
}
