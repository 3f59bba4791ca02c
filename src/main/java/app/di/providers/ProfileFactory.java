package app.di.providers;

import app.ui.ContextStringResourceProvider;
import y63.a_2;
import z53.e_2;

/**
 * Each get() builds a new ReputationLabels from whatever the provider returns at that moment.
 * Nothing is cached here.
 */
public final class ProfileFactory implements e_2<ReputationLabels> {
    private final a_2<ContextStringResourceProvider> provider;

    public ProfileFactory(a_2<ContextStringResourceProvider> provider) {
        this.provider = provider;
    }

    public static ProfileFactory create(a_2<ContextStringResourceProvider> provider) {
        return new ProfileFactory(provider);
    }

    /**
     * Static entry point that constructs the labels directly from a resource provider, without
     * going through a provider.
     */
    public static ReputationLabels newInstance(ContextStringResourceProvider contextStringResourceProvider) {
        return new ReputationLabels(contextStringResourceProvider);
    }

    @Override
    public ReputationLabels get() {
        return newInstance(this.provider.get());
    }
}
