/*
 * Dagger factory for IsSessionChangedUseCase, which is built from the InAppReviewStore and a
 * BaseAnalyticsProvider. Each get() resolves both providers, the store first, and passes the
 * results to newInstance() to build a new use case.
 */
package app.feed.di2;

import analytics.tracking3.BaseAnalyticsProvider;

import app.review2.InAppReviewStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedRouterFactory implements Factory<IsSessionChangedUseCase> {
    private final Provider<InAppReviewStore> sessionProvider;
    /**
     * Yields the BaseAnalyticsProvider that is handed to the use case as its analytics source.
     */
    private final Provider<BaseAnalyticsProvider> feedProvider;

    public FeedRouterFactory(Provider<InAppReviewStore> sessionProvider, Provider<BaseAnalyticsProvider> feedProvider) {
        this.sessionProvider = sessionProvider;
        this.feedProvider = feedProvider;
    }

    public static FeedRouterFactory create(Provider<InAppReviewStore> sessionProvider, Provider<BaseAnalyticsProvider> feedProvider) {
        return new FeedRouterFactory(sessionProvider, feedProvider);
    }

    /**
     * The two parameters have distinct types, so swapping them would not compile.
     */
    public static IsSessionChangedUseCase newInstance(InAppReviewStore inAppReviewStore, BaseAnalyticsProvider trackingAnalyticsProvider) {
        return new IsSessionChangedUseCase(inAppReviewStore, trackingAnalyticsProvider);
    }
    @Override
    public IsSessionChangedUseCase get() {
        return newInstance(sessionProvider.get(), feedProvider.get());
    }
}
