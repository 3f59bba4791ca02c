/*
 * Builds an UpdateDeliveryMethodToDefault from a CheckoutUpdateMediator and an
 * EventsRouterRegistry. On each get() both providers are asked once, mediator first, and a new
 * instance is returned.
 */
package app.cards4;

import app.checkout.mediator.CheckoutUpdateMediator;

import app.events2.EventsRouterRegistry;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PricingFactory implements Factory<UpdateDeliveryMethodToDefault> {
    /**
     * Despite the names, contextProvider supplies the mediator and userProvider supplies the
     * events router registry.
     */
    private final Provider<CheckoutUpdateMediator> contextProvider;
    private final Provider<EventsRouterRegistry> userProvider;

    public PricingFactory(Provider<CheckoutUpdateMediator> contextProvider, Provider<EventsRouterRegistry> userProvider) {
        this.contextProvider = contextProvider;
        this.userProvider = userProvider;
    }

    public static PricingFactory create(Provider<CheckoutUpdateMediator> contextProvider, Provider<EventsRouterRegistry> userProvider) {
        return new PricingFactory(contextProvider, userProvider);
    }

    /**
     * Bypasses the providers; the dependencies go to the constructor in the same order they are
     * received.
     */
    public static UpdateDeliveryMethodToDefault newInstance(CheckoutUpdateMediator checkoutMediator, EventsRouterRegistry eventEmittersHolder) {
        return new UpdateDeliveryMethodToDefault(checkoutMediator, eventEmittersHolder);
    }

    @Override // javax.inject.Provider
    public UpdateDeliveryMethodToDefault get() {
        return newInstance(this.contextProvider.get(), this.userProvider.get());
    }
}
