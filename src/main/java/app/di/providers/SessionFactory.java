/*
 * Supplies ReputationLabelsCompact to Dagger. Each get call reads the stored provider again and
 * constructs a new instance around the returned ContextStringResourceProvider, so no instance is
 * kept here. create wraps the provider, and newInstance constructs one from a value the caller
 * already has.
 */
package app.di.providers;

import app.ui.ContextStringResourceProvider;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class SessionFactory implements Factory<ReputationLabelsCompact> {
    private final Provider<ContextStringResourceProvider> provider;

    public SessionFactory(Provider<ContextStringResourceProvider> provider) {
        this.provider = provider;
    }

    public static SessionFactory create(Provider<ContextStringResourceProvider> provider) {
        return new SessionFactory(provider);
    }

    public static ReputationLabelsCompact newInstance(ContextStringResourceProvider contextStringResourceProvider) {
        return new ReputationLabelsCompact(contextStringResourceProvider);
    }

    @Override
    public ReputationLabelsCompact get() {
        return newInstance(this.provider.get());
    }
}
