/*
 * Dagger factory that builds a new ResetAppReviewUseCase on each get(), around the
 * InAppReviewStore taken from its provider.
 */
package app.feed.di2;

import app.review2.InAppReviewStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ItemProviderFactory implements Factory<ResetAppReviewUseCase> {
    private final Provider<InAppReviewStore> provider;

    public ItemProviderFactory(Provider<InAppReviewStore> provider) {
        this.provider = provider;
    }

    /**
     * Only captures the provider; the store is not touched until get() runs.
     */
    public static ItemProviderFactory create(Provider<InAppReviewStore> provider) {
        return new ItemProviderFactory(provider);
    }

    /**
     * Usable without Dagger when a store is already at hand.
     */
    public static ResetAppReviewUseCase newInstance(InAppReviewStore inAppReviewStore) {
        return new ResetAppReviewUseCase(inAppReviewStore);
    }

    @Override
    public ResetAppReviewUseCase get() {
        return newInstance(provider.get());
    }
}
