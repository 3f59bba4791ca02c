/*
 * Builds EnvironmentFeedFlag objects for dependency injection, each wrapping an EnvVarReader taken
 * from the held provider at the moment get() runs.
 */
package app.di.rating;

import environmentvariables.EnvVarReader;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RatingPresenterFactory implements Factory<EnvironmentFeedFlag> {
    private final Provider<EnvVarReader> provider;

    public RatingPresenterFactory(Provider<EnvVarReader> provider) {
        this.provider = provider;
    }

    public static RatingPresenterFactory create(Provider<EnvVarReader> provider) {
        return new RatingPresenterFactory(provider);
    }

    /**
     * Static entry that skips the provider when a reader is already available; get() delegates
     * here, so both paths construct the flag identically.
     */
    public static EnvironmentFeedFlag newInstance(EnvVarReader environmentVariables) {
        return new EnvironmentFeedFlag(environmentVariables);
    }

    @Override
    public EnvironmentFeedFlag get() {
        return newInstance(provider.get());
    }
}
