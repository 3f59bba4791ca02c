package checkout.summary;

import app.ui.StringResolver;

import y63.a_2;

import z53.e_2;

/**
 * Builds a new SummaryMapper on every get() call, with the resolver taken from the provider at
 * that moment.
 */
public final class ContextFactory implements e_2<SummaryMapper> {

    private final a_2<StringResolver> provider;

    public ContextFactory(a_2<StringResolver> provider) {
        this.provider = provider;
    }

    public static ContextFactory create(a_2<StringResolver> provider) {
        return new ContextFactory(provider);
    }

    public static SummaryMapper newInstance(StringResolver stringResolver) {
        return new SummaryMapper(stringResolver);
    }

    @Override
    public SummaryMapper get() {
        // The provider is read on each call, so nothing is cached here.
        return newInstance(this.provider.get());
    }
}
