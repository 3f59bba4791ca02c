/*
 * Builds a SetSelectedDeliveryMethod from a CheckoutUpdateMediator, an EventsRouterRegistry and a
 * SetShouldUpdateSelectedSuggestionAction. Each dependency comes from its own provider on every
 * get() call and passes through newInstance.
 */
package app.cards4;

import app.checkout.mediator.CheckoutUpdateMediator;

import app.events2.EventsRouterRegistry;

import zaldeza.SetShouldUpdateSelectedSuggestionAction;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CartStateFactory implements Factory<SetSelectedDeliveryMethod> {
    /**
     * Names do not follow the types: contextProvider yields the mediator, userProvider yields the
     * events router registry and trackingProvider yields the suggestion action.
     */
    private final Provider<CheckoutUpdateMediator> contextProvider;
    private final Provider<SetShouldUpdateSelectedSuggestionAction> trackingProvider;
    private final Provider<EventsRouterRegistry> userProvider;

    /**
     * Parameters come in mediator, registry, action order, which differs from the field
     * declarations. Keep the registry second and the action third, as newInstance and get() both
     * do.
     */
    public CartStateFactory(Provider<CheckoutUpdateMediator> contextProvider, Provider<EventsRouterRegistry> userProvider, Provider<SetShouldUpdateSelectedSuggestionAction> trackingProvider) {
        this.contextProvider = contextProvider;
        this.userProvider = userProvider;
        this.trackingProvider = trackingProvider;
    }

    public static CartStateFactory create(Provider<CheckoutUpdateMediator> contextProvider, Provider<EventsRouterRegistry> userProvider, Provider<SetShouldUpdateSelectedSuggestionAction> trackingProvider) {
        return new CartStateFactory(contextProvider, userProvider, trackingProvider);
    }

    public static SetSelectedDeliveryMethod newInstance(CheckoutUpdateMediator checkoutMediator, EventsRouterRegistry eventEmittersHolder, SetShouldUpdateSelectedSuggestionAction shouldUpdateSelectedSuggestion) {
        return new SetSelectedDeliveryMethod(checkoutMediator, eventEmittersHolder, shouldUpdateSelectedSuggestion);
    }

    @Override // javax.inject.Provider
    public SetSelectedDeliveryMethod get() {
        return newInstance(this.contextProvider.get(), this.userProvider.get(), this.trackingProvider.get());
    }
}
