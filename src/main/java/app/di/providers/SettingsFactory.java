package app.di.providers;

import app.ui.ContextStringResourceProvider;
import y63.a_2;
import z53.e_2;

/**
 * Each get() returns a new ReputationLabelsExtended. The provider is queried again on every call.
 */
public final class SettingsFactory implements e_2<ReputationLabelsExtended> {
    private final a_2<ContextStringResourceProvider> provider;

    public SettingsFactory(a_2<ContextStringResourceProvider> provider) {
        this.provider = provider;
    }

    public static SettingsFactory create(a_2<ContextStringResourceProvider> provider) {
        return new SettingsFactory(provider);
    }

    /**
     * Builds the extended labels directly from a resource provider, skipping the provider lookup.
     */
    public static ReputationLabelsExtended newInstance(ContextStringResourceProvider contextStringResourceProvider) {
        return new ReputationLabelsExtended(contextStringResourceProvider);
    }

    @Override
    public ReputationLabelsExtended get() {
        return newInstance(this.provider.get());
    }
}
