/*
 * Builds a SetSelectedPaymentMethod from a CheckoutUpdateMediator, an EventsRouterRegistry and a
 * ThreeDsAdditionalDataProvider. The constructor and create keep one provider per dependency.
 * get() resolves all three and passes them to newInstance, which calls the constructor in the same
 * order. Nothing is cached, so each get() returns a new object.
 */
package app.services.di;

import app.checkout.mediator.CheckoutUpdateMediator;
import app.events2.EventsRouterRegistry;
import checkout.threeds.ThreeDsAdditionalDataProvider;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Factory class for creating instances of SetSelectedPaymentMethod.
 */
public final class TripleDependencyFactory implements Factory<SetSelectedPaymentMethod> {
    /**
     * The three providers map to the newInstance parameters by position: the first supplies the
     * mediator, the second the registry, and the third the 3DS data source.
     */
    private final Provider<CheckoutUpdateMediator> firstProvider;
    private final Provider<EventsRouterRegistry> secondProvider;
    private final Provider<ThreeDsAdditionalDataProvider> thirdProvider;

    /**
     * Constructor for TripleDependencyFactory.
     */
    public TripleDependencyFactory(Provider<CheckoutUpdateMediator> provider, Provider<EventsRouterRegistry> provider2, Provider<ThreeDsAdditionalDataProvider> provider3) {
        this.firstProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
    }

    /**
     * Creates a new instance of TripleDependencyFactory.
     */
    public static TripleDependencyFactory create(Provider<CheckoutUpdateMediator> provider, Provider<EventsRouterRegistry> provider2, Provider<ThreeDsAdditionalDataProvider> provider3) {
        return new TripleDependencyFactory(provider, provider2, provider3);
    }

    /**
     * Creates a new instance of SetSelectedPaymentMethod.
     */
    public static SetSelectedPaymentMethod newInstance(CheckoutUpdateMediator checkoutUpdateMediator, EventsRouterRegistry eventsRouterRegistry, ThreeDsAdditionalDataProvider threeDsAdditionalDataProvider) {
        return new SetSelectedPaymentMethod(checkoutUpdateMediator, eventsRouterRegistry, threeDsAdditionalDataProvider);
    }

    @Override
    public SetSelectedPaymentMethod get() {
        // Java evaluates arguments left to right, so the mediator is obtained before the registry,
        // and the registry before the 3DS data source.
        return newInstance(this.firstProvider.get(), this.secondProvider.get(), this.thirdProvider.get());
    }
}
