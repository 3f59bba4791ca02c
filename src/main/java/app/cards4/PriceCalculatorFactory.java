/*
 * Builds a SetTakeAwayDeliveryMethod from a CheckoutUpdateMediator and an EventsRouterRegistry.
 * get() draws one of each from its providers, mediator first, and passes them to newInstance,
 * which returns a new object every call.
 */
package app.cards4;

import app.checkout.mediator.CheckoutUpdateMediator;

import app.events2.EventsRouterRegistry;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PriceCalculatorFactory implements Factory<SetTakeAwayDeliveryMethod> {
    /**
     * contextProvider yields the mediator and userProvider yields the events router registry; the
     * names do not match the types.
     */
    private final Provider<CheckoutUpdateMediator> contextProvider;
    private final Provider<EventsRouterRegistry> userProvider;

    public PriceCalculatorFactory(Provider<CheckoutUpdateMediator> contextProvider, Provider<EventsRouterRegistry> userProvider) {
        this.contextProvider = contextProvider;
        this.userProvider = userProvider;
    }

    public static PriceCalculatorFactory create(Provider<CheckoutUpdateMediator> contextProvider, Provider<EventsRouterRegistry> userProvider) {
        return new PriceCalculatorFactory(contextProvider, userProvider);
    }

    /**
     * Same construction without providers, for callers that already hold both dependencies.
     */
    public static SetTakeAwayDeliveryMethod newInstance(CheckoutUpdateMediator checkoutMediator, EventsRouterRegistry eventEmittersHolder) {
        return new SetTakeAwayDeliveryMethod(checkoutMediator, eventEmittersHolder);
    }

    @Override // javax.inject.Provider
    public SetTakeAwayDeliveryMethod get() {
        return newInstance(this.contextProvider.get(), this.userProvider.get());
    }
}
