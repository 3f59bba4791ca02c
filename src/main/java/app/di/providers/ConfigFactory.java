package app.di.providers;

import app.ui.ContextStringResourceProvider;
import y63.a_2;
import z53.e_2;

/**
 * Each get() returns a new ReputationLabelsLocalized. The provider is queried again on every call.
 */
public final class ConfigFactory implements e_2<ReputationLabelsLocalized> {
    private final a_2<ContextStringResourceProvider> provider;

    public ConfigFactory(a_2<ContextStringResourceProvider> provider) {
        this.provider = provider;
    }

    public static ConfigFactory create(a_2<ContextStringResourceProvider> provider) {
        return new ConfigFactory(provider);
    }

    /**
     * Builds the localized labels directly from a resource provider, skipping the provider lookup.
     */
    public static ReputationLabelsLocalized newInstance(ContextStringResourceProvider contextStringResourceProvider) {
        return new ReputationLabelsLocalized(contextStringResourceProvider);
    }

    @Override
    public ReputationLabelsLocalized get() {
        return newInstance(this.provider.get());
    }
}
