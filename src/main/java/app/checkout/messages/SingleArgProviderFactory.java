/*
 * Builds PaymentSummaryFormatter for Dagger from a StringResolver provider. get resolves the
 * provider and passes the resolver to provideInstance, which constructs a new formatter on each
 * call.
 */
package app.checkout.messages;

import app.ui.StringResolver;

import dagger.internal.Factory;

public final class SingleArgProviderFactory implements Factory<PaymentSummaryFormatter> {
    private final javax.inject.Provider<StringResolver> provider;

    public SingleArgProviderFactory(javax.inject.Provider<StringResolver> provider) {
        this.provider = provider;
    }

    public static SingleArgProviderFactory create(javax.inject.Provider<StringResolver> provider) {
        return new SingleArgProviderFactory(provider);
    }

    /**
     * Usable without the factory when a StringResolver is already available.
     */
    public static PaymentSummaryFormatter provideInstance(StringResolver stringResolver) {
        return new PaymentSummaryFormatter(stringResolver);
    }

    @Override
    public PaymentSummaryFormatter get() {
        return provideInstance(provider.get());
    }
}
