/*
 * Builds a SetSelectedShoppingListImpl from a CheckoutUpdateMediator and an EventsRouterRegistry.
 * get() pulls both from their providers and passes them to newInstance(), and create() is the
 * static entry that wraps the providers.
 */
package app.checkout.factory4;

import dagger.internal.Factory;
import app.events2.EventsRouterRegistry;
import javax.inject.Provider;
import app.checkout.mediator.CheckoutUpdateMediator;

public final class ReaderFactory implements Factory<SetSelectedShoppingListImpl> {
    private final Provider<CheckoutUpdateMediator> mediatorProvider;
    private final Provider<EventsRouterRegistry> eventsRouterProvider;

    public ReaderFactory(Provider<CheckoutUpdateMediator> mediatorProvider, Provider<EventsRouterRegistry> eventsRouterProvider) {
        this.mediatorProvider = mediatorProvider;
        this.eventsRouterProvider = eventsRouterProvider;
    }

    @Override
    public SetSelectedShoppingListImpl get() {
        // Java evaluates arguments left to right, so the mediator provider is asked before the
        // events router provider, and every call returns a new instance.
        return newInstance(this.mediatorProvider.get(), this.eventsRouterProvider.get());
    }

    public static SetSelectedShoppingListImpl newInstance(CheckoutUpdateMediator mediator, EventsRouterRegistry eventsRouter) {
        return new SetSelectedShoppingListImpl(mediator, eventsRouter);
    }

    /**
     * Only stores the providers; nothing is resolved until get() runs.
     */
    public static ReaderFactory create(Provider<CheckoutUpdateMediator> mediatorProvider, Provider<EventsRouterRegistry> eventsRouterProvider) {
        return new ReaderFactory(mediatorProvider, eventsRouterProvider);
    }
}
