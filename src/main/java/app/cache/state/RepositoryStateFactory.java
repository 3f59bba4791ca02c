/*
 * Builds StatusIconProvider objects for Dagger, each from a StringResolver taken from the held
 * Provider at the moment get runs.
 */
package app.cache.state;

import app.ui.StringResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepositoryStateFactory implements Factory<StatusIconProvider> {
    private final Provider<StringResolver> repositoryProvider;

    public RepositoryStateFactory(Provider<StringResolver> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static RepositoryStateFactory create(Provider<StringResolver> repositoryProvider) {
        return new RepositoryStateFactory(repositoryProvider);
    }

    public static StatusIconProvider newInstance(StringResolver stringResolver) {
        return new StatusIconProvider(stringResolver);
    }

    @Override
    public StatusIconProvider get() {
        // The resolver is fetched on every call, so whether several providers share one resolver
        // depends on how that Provider is scoped.
        return newInstance(this.repositoryProvider.get());
    }
}
