/*
 * Dagger factory that wraps AppReviewSettings in a new IsReviewFeatureEnabledUseCase on each
 * get(). The settings come from the stored provider when get() is called, not when the factory is
 * created.
 */
package app.feed.di2;

import app.factories.repository.AppReviewSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedFactory implements Factory<IsReviewFeatureEnabledUseCase> {
    private final Provider<AppReviewSettings> provider;

    public FeedFactory(Provider<AppReviewSettings> provider) {
        this.provider = provider;
    }

    /**
     * Only wraps the provider; no settings are read here.
     */
    public static FeedFactory create(Provider<AppReviewSettings> provider) {
        return new FeedFactory(provider);
    }

    public static IsReviewFeatureEnabledUseCase newInstance(AppReviewSettings appReviewSettings) {
        return new IsReviewFeatureEnabledUseCase(appReviewSettings);
    }

    @Override
    public IsReviewFeatureEnabledUseCase get() {
        return newInstance(provider.get());
    }
}
