/*
 * Supplies ReputationLabels to Dagger by building a new instance on every get call from whatever
 * the stored ContextStringResourceProvider provider returns at that moment. create only wraps the
 * provider, and newInstance builds one directly without going through a provider.
 */
package app.di.providers;

import app.ui.ContextStringResourceProvider;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ProfileFactory implements Factory<ReputationLabels> {
    private final Provider<ContextStringResourceProvider> provider;

    public ProfileFactory(Provider<ContextStringResourceProvider> provider) {
        this.provider = provider;
    }

    public static ProfileFactory create(Provider<ContextStringResourceProvider> provider) {
        return new ProfileFactory(provider);
    }

    public static ReputationLabels newInstance(ContextStringResourceProvider contextStringResourceProvider) {
        return new ReputationLabels(contextStringResourceProvider);
    }

    @Override
    public ReputationLabels get() {
        return newInstance(this.provider.get());
    }
}
