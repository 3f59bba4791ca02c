package app.services.di;

import app.checkout.mediator.CheckoutUpdateMediator;
import app.events2.EventsRouterRegistry;
import y63.a_2;
import z53.e_2;

/**
 * Factory class for creating instances of SetAvailablePayments.
 */
public final class ServiceMoPairFactory implements e_2<SetAvailablePayments> {
    /**
     * Providers are kept unresolved so that each get() receives whatever instances they supply at
     * that moment.
     */
    private final a_2<CheckoutUpdateMediator> firstProvider;
    private final a_2<EventsRouterRegistry> secondProvider;

    /**
     * Constructor for ServiceMoPairFactory.
     */
    public ServiceMoPairFactory(a_2<CheckoutUpdateMediator> provider, a_2<EventsRouterRegistry> provider2) {
        this.firstProvider = provider;
        this.secondProvider = provider2;
    }

    /**
     * Creates a new instance of ServiceMoPairFactory.
     */
    public static ServiceMoPairFactory create(a_2<CheckoutUpdateMediator> provider, a_2<EventsRouterRegistry> provider2) {
        return new ServiceMoPairFactory(provider, provider2);
    }

    /**
     * Creates a new instance of SetAvailablePayments.
     */
    public static SetAvailablePayments newInstance(CheckoutUpdateMediator checkoutUpdateMediator, EventsRouterRegistry eventsRouterRegistry) {
        // Argument order matches the SetAvailablePayments constructor: mediator first, then the
        // events registry.
        return new SetAvailablePayments(checkoutUpdateMediator, eventsRouterRegistry);
    }

    @Override
    public SetAvailablePayments get() {
        // Builds a new SetAvailablePayments on every call, asking each provider once.
        return newInstance(this.firstProvider.get(), this.secondProvider.get());
    }
}
