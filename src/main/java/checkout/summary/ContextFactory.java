/*
 * Builds a SummaryMapper from the StringResolver that the provider supplies, and makes a new
 * mapper on every get() call rather than reusing one.
 */
package checkout.summary;

import app.ui.StringResolver;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ContextFactory implements Factory<SummaryMapper> {

    private final Provider<StringResolver> provider;

    public ContextFactory(Provider<StringResolver> provider) {
        this.provider = provider;
    }

    public static ContextFactory create(Provider<StringResolver> provider) {
        return new ContextFactory(provider);
    }

    public static SummaryMapper newInstance(StringResolver stringResolver) {
        return new SummaryMapper(stringResolver);
    }

    @Override
    public SummaryMapper get() {
        // The resolver is read from the provider when get() runs, not at construction, so each
        // mapper gets whatever the binding yields at that moment.
        return newInstance(this.provider.get());
    }
}
