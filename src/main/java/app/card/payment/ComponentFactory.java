package app.card.payment;

import app.pririmex.ListCardHeaderMapper;
import z53.e_2;

/**
 * Each get() pulls fresh dependencies from both providers and builds a new section mapper, so any
 * sharing depends on the providers passed in.
 */
public final class ComponentFactory implements e_2<PaymentDetailsSectionMapper> {
    private final y63.a_2<ListCardHeaderMapper> firstProvider;

    private final y63.a_2<PaymentDetailsCardMapper> secondProvider;

    public ComponentFactory(y63.a_2<ListCardHeaderMapper> firstProvider, y63.a_2<PaymentDetailsCardMapper> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static ComponentFactory create(y63.a_2<ListCardHeaderMapper> firstProvider, y63.a_2<PaymentDetailsCardMapper> secondProvider) {
        return new ComponentFactory(firstProvider, secondProvider);
    }

    /**
     * Static so callers holding the dependencies directly can build the mapper without going
     * through providers.
     */
    public static PaymentDetailsSectionMapper newInstance(ListCardHeaderMapper componentDelegate, PaymentDetailsCardMapper componentDelegate2) {
        return new PaymentDetailsSectionMapper(componentDelegate, componentDelegate2);
    }

    @Override
    public PaymentDetailsSectionMapper get() {
        return newInstance(firstProvider.get(), secondProvider.get());
    }
}
