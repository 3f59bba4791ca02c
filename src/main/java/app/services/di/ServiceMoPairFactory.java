/*
 * Builds a SetAvailablePayments from a CheckoutUpdateMediator and an EventsRouterRegistry. The
 * constructor and create only store the two providers. Each get() reads both providers once and
 * passes the results to newInstance, so every call yields a new SetAvailablePayments built from
 * whatever the providers return at that moment.
 */
package app.services.di;

import app.checkout.mediator.CheckoutUpdateMediator;
import app.events2.EventsRouterRegistry;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Factory class for creating instances of SetAvailablePayments.
 */
public final class ServiceMoPairFactory implements Factory<SetAvailablePayments> {
    private final Provider<CheckoutUpdateMediator> firstProvider;
    private final Provider<EventsRouterRegistry> secondProvider;

    /**
     * Constructor for ServiceMoPairFactory.
     */
    public ServiceMoPairFactory(Provider<CheckoutUpdateMediator> provider, Provider<EventsRouterRegistry> provider2) {
        this.firstProvider = provider;
        this.secondProvider = provider2;
    }

    /**
     * Creates a new instance of ServiceMoPairFactory.
     */
    public static ServiceMoPairFactory create(Provider<CheckoutUpdateMediator> provider, Provider<EventsRouterRegistry> provider2) {
        return new ServiceMoPairFactory(provider, provider2);
    }

    /**
     * Creates a new instance of SetAvailablePayments.
     */
    public static SetAvailablePayments newInstance(CheckoutUpdateMediator checkoutUpdateMediator, EventsRouterRegistry eventsRouterRegistry) {
        return new SetAvailablePayments(checkoutUpdateMediator, eventsRouterRegistry);
    }

    @Override
    public SetAvailablePayments get() {
        // The mediator provider is read before the registry provider, matching the newInstance
        // parameter order; because the two types differ, swapping them would fail to compile
        // rather than bind the wrong dependency.
        return newInstance(this.firstProvider.get(), this.secondProvider.get());
    }
}
