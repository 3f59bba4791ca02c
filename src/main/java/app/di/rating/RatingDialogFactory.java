/*
 * Builds FeedRemoteConfigSource objects for dependency injection around a
 * FasterRemoteConfigService. The service provider is stored at construction and resolved only when
 * get() is called, which passes the service to newInstance.
 */
package app.di.rating;

import app.faster.FasterRemoteConfigService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RatingDialogFactory implements Factory<FeedRemoteConfigSource> {
    private final Provider<FasterRemoteConfigService> provider;

    public RatingDialogFactory(Provider<FasterRemoteConfigService> provider) {
        this.provider = provider;
    }

    public static RatingDialogFactory create(Provider<FasterRemoteConfigService> provider) {
        return new RatingDialogFactory(provider);
    }

    public static FeedRemoteConfigSource newInstance(FasterRemoteConfigService fasterRemoteConfigService) {
        return new FeedRemoteConfigSource(fasterRemoteConfigService);
    }

    @Override
    public FeedRemoteConfigSource get() {
        // Returns a new source on each call; whether the service itself is shared depends on how
        // its provider is bound.
        return newInstance(provider.get());
    }
}
