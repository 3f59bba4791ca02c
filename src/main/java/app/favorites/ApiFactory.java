package app.favorites;

import environmentvariables.EnvVarReader;

import y63.Provider2;

import z53.Factory;

/**
 * Builds a new FavoritesFeatureFlag per get() from the environment reader provider.
 */
public final class ApiFactory implements Factory<FavoritesFeatureFlag> {

    private final Provider2<EnvVarReader> repositoryProvider;

    public ApiFactory(Provider2<EnvVarReader> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static ApiFactory create(Provider2<EnvVarReader> repositoryProvider) {
        return new ApiFactory(repositoryProvider);
    }

    public static FavoritesFeatureFlag newInstance(EnvVarReader environment) {
        return new FavoritesFeatureFlag(environment);
    }

    @Override
    public FavoritesFeatureFlag get() {
        return newInstance(repositoryProvider.get());
    }
}
