/*
 * Supplies ReputationLabelsLocalized to Dagger. Each get call asks the stored provider for a
 * ContextStringResourceProvider and passes it to a new instance, so nothing is cached here. create
 * and the public constructor both just wrap the provider, and newInstance allows building one
 * directly.
 */
package app.di.providers;

import app.ui.ContextStringResourceProvider;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ConfigFactory implements Factory<ReputationLabelsLocalized> {
    private final Provider<ContextStringResourceProvider> provider;

    public ConfigFactory(Provider<ContextStringResourceProvider> provider) {
        this.provider = provider;
    }

    public static ConfigFactory create(Provider<ContextStringResourceProvider> provider) {
        return new ConfigFactory(provider);
    }

    public static ReputationLabelsLocalized newInstance(ContextStringResourceProvider contextStringResourceProvider) {
        return new ReputationLabelsLocalized(contextStringResourceProvider);
    }

    @Override
    public ReputationLabelsLocalized get() {
        return newInstance(this.provider.get());
    }
}
