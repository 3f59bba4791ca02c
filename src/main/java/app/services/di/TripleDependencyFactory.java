package app.services.di;

import app.checkout.mediator.CheckoutUpdateMediator;
import app.events2.EventsRouterRegistry;
import checkout.threeds.ThreeDsAdditionalDataProvider;
import y63.a_2;
import z53.e_2;

/**
 * Factory class for creating instances of SetSelectedPaymentMethod.
 */
public final class TripleDependencyFactory implements e_2<SetSelectedPaymentMethod> {
    /**
     * Same three dependencies and order as TripleServiceFactory, but this one produces a
     * SetSelectedPaymentMethod.
     */
    private final a_2<CheckoutUpdateMediator> firstProvider;
    private final a_2<EventsRouterRegistry> secondProvider;
    private final a_2<ThreeDsAdditionalDataProvider> thirdProvider;

    /**
     * Constructor for TripleDependencyFactory.
     */
    public TripleDependencyFactory(a_2<CheckoutUpdateMediator> provider, a_2<EventsRouterRegistry> provider2, a_2<ThreeDsAdditionalDataProvider> provider3) {
        this.firstProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
    }

    /**
     * Creates a new instance of TripleDependencyFactory.
     */
    public static TripleDependencyFactory create(a_2<CheckoutUpdateMediator> provider, a_2<EventsRouterRegistry> provider2, a_2<ThreeDsAdditionalDataProvider> provider3) {
        return new TripleDependencyFactory(provider, provider2, provider3);
    }

    /**
     * Creates a new instance of SetSelectedPaymentMethod.
     */
    public static SetSelectedPaymentMethod newInstance(CheckoutUpdateMediator checkoutUpdateMediator, EventsRouterRegistry eventsRouterRegistry, ThreeDsAdditionalDataProvider threeDsAdditionalDataProvider) {
        // Order must match the SetSelectedPaymentMethod constructor: mediator, events registry,
        // then 3DS data provider.
        return new SetSelectedPaymentMethod(checkoutUpdateMediator, eventsRouterRegistry, threeDsAdditionalDataProvider);
    }

    @Override
    public SetSelectedPaymentMethod get() {
        // A new object per call; the providers are read once each, first to third.
        return newInstance(this.firstProvider.get(), this.secondProvider.get(), this.thirdProvider.get());
    }
}
