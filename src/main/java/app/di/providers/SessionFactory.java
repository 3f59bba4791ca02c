package app.di.providers;

import app.ui.ContextStringResourceProvider;
import y63.a_2;
import z53.e_2;

/**
 * Each get() returns a new ReputationLabelsCompact. The string provider is resolved again on every
 * call.
 */
public final class SessionFactory implements e_2<ReputationLabelsCompact> {
    private final a_2<ContextStringResourceProvider> provider;

    public SessionFactory(a_2<ContextStringResourceProvider> provider) {
        this.provider = provider;
    }

    public static SessionFactory create(a_2<ContextStringResourceProvider> provider) {
        return new SessionFactory(provider);
    }

    /**
     * Builds the compact labels directly from a resource provider, skipping the provider lookup.
     */
    public static ReputationLabelsCompact newInstance(ContextStringResourceProvider contextStringResourceProvider) {
        return new ReputationLabelsCompact(contextStringResourceProvider);
    }

    @Override
    public ReputationLabelsCompact get() {
        return newInstance(this.provider.get());
    }
}
