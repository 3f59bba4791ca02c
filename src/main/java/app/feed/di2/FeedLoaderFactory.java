/*
 * Dagger factory that builds a new IsAppReviewDownVotesBelowLimitUseCase on each get(), using the
 * InAppReviewStore obtained from its provider at that moment. create() and the constructor only
 * hold the provider.
 */
package app.feed.di2;

import app.review2.InAppReviewStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedLoaderFactory implements Factory<IsAppReviewDownVotesBelowLimitUseCase> {
    private final Provider<InAppReviewStore> provider;

    public FeedLoaderFactory(Provider<InAppReviewStore> provider) {
        this.provider = provider;
    }

    public static FeedLoaderFactory create(Provider<InAppReviewStore> provider) {
        return new FeedLoaderFactory(provider);
    }

    /**
     * Builds the use case from a store the caller already has, skipping the provider.
     */
    public static IsAppReviewDownVotesBelowLimitUseCase newInstance(InAppReviewStore inAppReviewStore) {
        return new IsAppReviewDownVotesBelowLimitUseCase(inAppReviewStore);
    }

    @Override
    public IsAppReviewDownVotesBelowLimitUseCase get() {
        return newInstance(provider.get());
    }
}
