/*
 * Dagger factory that builds a PaymentDetailsSectionMapper from two injected providers, one for a
 * ListCardHeaderMapper and one for a PaymentDetailsCardMapper. Callers can use the static create
 * method to build the factory, or newInstance to build the mapper directly; get() joins the two
 * paths by taking one value from each provider per call.
 */
package app.card.payment;

import app.pririmex.ListCardHeaderMapper;
import dagger.internal.Factory;

public final class ComponentFactory implements Factory<PaymentDetailsSectionMapper> {
    private final javax.inject.Provider<ListCardHeaderMapper> firstProvider;

    private final javax.inject.Provider<PaymentDetailsCardMapper> secondProvider;

    public ComponentFactory(javax.inject.Provider<ListCardHeaderMapper> firstProvider, javax.inject.Provider<PaymentDetailsCardMapper> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static ComponentFactory create(javax.inject.Provider<ListCardHeaderMapper> firstProvider, javax.inject.Provider<PaymentDetailsCardMapper> secondProvider) {
        return new ComponentFactory(firstProvider, secondProvider);
    }

    public static PaymentDetailsSectionMapper newInstance(ListCardHeaderMapper componentDelegate, PaymentDetailsCardMapper componentDelegate2) {
        return new PaymentDetailsSectionMapper(componentDelegate, componentDelegate2);
    }

    @Override
    public PaymentDetailsSectionMapper get() {
        // Each call asks both providers again and returns a new mapper, and nothing is cached
        // here.
        return newInstance(firstProvider.get(), secondProvider.get());
    }
}
