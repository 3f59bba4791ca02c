/*
 * Supplies ReputationLabelsExtended to Dagger. get calls the stored provider each time and wraps
 * the returned ContextStringResourceProvider in a new instance, so this factory holds no result
 * between calls. create only wraps the provider, and newInstance builds an instance from a value
 * already in hand.
 */
package app.di.providers;

import app.ui.ContextStringResourceProvider;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class SettingsFactory implements Factory<ReputationLabelsExtended> {
    private final Provider<ContextStringResourceProvider> provider;

    public SettingsFactory(Provider<ContextStringResourceProvider> provider) {
        this.provider = provider;
    }

    public static SettingsFactory create(Provider<ContextStringResourceProvider> provider) {
        return new SettingsFactory(provider);
    }

    public static ReputationLabelsExtended newInstance(ContextStringResourceProvider contextStringResourceProvider) {
        return new ReputationLabelsExtended(contextStringResourceProvider);
    }

    @Override
    public ReputationLabelsExtended get() {
        return newInstance(this.provider.get());
    }
}
