/*
 * Produces a RetryCheckoutWithUpdatedPaymentMethod wired with a CheckoutUpdateMediator, an
 * EventsRouterRegistry and a ThreeDsAdditionalDataProvider. The providers are captured once at
 * construction. Each get() resolves them and calls newInstance, so every call yields a distinct
 * object. The dependency list and order are the same as in this package's SetSelectedPaymentMethod
 * factory.
 */
package app.services.di;

import app.checkout.mediator.CheckoutUpdateMediator;
import app.events2.EventsRouterRegistry;
import checkout.threeds.ThreeDsAdditionalDataProvider;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Factory class for creating instances of RetryCheckoutWithUpdatedPaymentMethod.
 */
public final class TripleServiceFactory implements Factory<RetryCheckoutWithUpdatedPaymentMethod> {
    private final Provider<CheckoutUpdateMediator> firstProvider;
    private final Provider<EventsRouterRegistry> secondProvider;
    private final Provider<ThreeDsAdditionalDataProvider> thirdProvider;

    /**
     * Constructor for TripleServiceFactory.
     */
    public TripleServiceFactory(Provider<CheckoutUpdateMediator> provider, Provider<EventsRouterRegistry> provider2, Provider<ThreeDsAdditionalDataProvider> provider3) {
        this.firstProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
    }

    /**
     * Creates a new instance of TripleServiceFactory.
     */
    public static TripleServiceFactory create(Provider<CheckoutUpdateMediator> provider, Provider<EventsRouterRegistry> provider2, Provider<ThreeDsAdditionalDataProvider> provider3) {
        return new TripleServiceFactory(provider, provider2, provider3);
    }

    /**
     * Creates a new instance of RetryCheckoutWithUpdatedPaymentMethod.
     */
    public static RetryCheckoutWithUpdatedPaymentMethod newInstance(CheckoutUpdateMediator checkoutUpdateMediator, EventsRouterRegistry eventsRouterRegistry, ThreeDsAdditionalDataProvider threeDsAdditionalDataProvider) {
        // newInstance lets code that already holds the three dependencies build the object
        // directly, bypassing the providers.
        return new RetryCheckoutWithUpdatedPaymentMethod(checkoutUpdateMediator, eventsRouterRegistry, threeDsAdditionalDataProvider);
    }

    @Override
    public RetryCheckoutWithUpdatedPaymentMethod get() {
        // Arguments are evaluated left to right, so the three providers are queried in field order
        // on every call.
        return newInstance(this.firstProvider.get(), this.secondProvider.get(), this.thirdProvider.get());
    }
}
