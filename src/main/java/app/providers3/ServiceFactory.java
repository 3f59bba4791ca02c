package app.providers3;

import factory.Factory;
import inject.Provider2;
import app.checkout.mediator.CheckoutUpdateMediator;

/**
 * Builds a new MenuItemDiffCallback on every get() from the mediator provider.
 */
public final class ServiceFactory implements Factory<MenuItemDiffCallback> {
    private final Provider2<CheckoutUpdateMediator> configProvider;
    
    public ServiceFactory(final Provider2<CheckoutUpdateMediator> configProvider) {
        this.configProvider = configProvider;
    }
    
    public static ServiceFactory create(final Provider2<CheckoutUpdateMediator> configProvider) {
        return new ServiceFactory(configProvider);
    }
    
    public static MenuItemDiffCallback newInstance(final CheckoutUpdateMediator checkoutUpdateMediator) {
        return new MenuItemDiffCallback(checkoutUpdateMediator);
    }
    
    @Override
    public MenuItemDiffCallback get() {
        return newInstance(this.configProvider.get());
    }
}
