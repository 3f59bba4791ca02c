package app.checkout.messages;

import app.ui.StringResolver;

import z53.e_2;

/**
 * Builds a new PaymentSummaryFormatter on each get(), taking the resolver from the injected
 * provider.
 */
public final class SingleArgProviderFactory implements e_2<PaymentSummaryFormatter> {
    private final y63.a_2<StringResolver> provider;

    public SingleArgProviderFactory(y63.a_2<StringResolver> provider) {
        this.provider = provider;
    }

    public static SingleArgProviderFactory create(y63.a_2<StringResolver> provider) {
        return new SingleArgProviderFactory(provider);
    }

    /**
     * No caching here: each call returns a new formatter around the given resolver.
     */
    public static PaymentSummaryFormatter provideInstance(StringResolver stringResolver) {
        return new PaymentSummaryFormatter(stringResolver);
    }

    @Override
    public PaymentSummaryFormatter get() {
        return provideInstance(provider.get());
    }
}
