/*
 * Supplies FavoritesFeatureFlag objects for injection. get() reads an EnvVarReader from the held
 * provider and hands it to newInstance, so each call builds a separate flag object.
 */
package app.favorites;

import environmentvariables.EnvVarReader;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ApiFactory implements Factory<FavoritesFeatureFlag> {

    private final Provider<EnvVarReader> repositoryProvider;

    public ApiFactory(Provider<EnvVarReader> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static ApiFactory create(Provider<EnvVarReader> repositoryProvider) {
        return new ApiFactory(repositoryProvider);
    }

    public static FavoritesFeatureFlag newInstance(EnvVarReader environment) {
        return new FavoritesFeatureFlag(environment);
    }

    @Override
    public FavoritesFeatureFlag get() {
        // The provider is queried on every call, so how the EnvVarReader is bound decides whether
        // several flag objects share one reader.
        return newInstance(repositoryProvider.get());
    }
}
