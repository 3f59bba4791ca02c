/*
 * Dagger factory for IsMinimumIntervalReachedUseCase, which combines the InAppReviewStore with a
 * DaysIntervalProvider. get() resolves the store first and the interval provider second, then
 * constructs a new use case, so nothing is cached between calls.
 */
package app.feed.di2;

import app.review2.InAppReviewStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedPresenterFactory implements Factory<IsMinimumIntervalReachedUseCase> {
    /**
     * Provider of the InAppReviewStore, which becomes the use case's first constructor argument.
     */
    private final Provider<InAppReviewStore> sessionProvider;
    private final Provider<DaysIntervalProvider> daysIntervalProvider;

    public FeedPresenterFactory(Provider<InAppReviewStore> sessionProvider, Provider<DaysIntervalProvider> daysIntervalProvider) {
        this.sessionProvider = sessionProvider;
        this.daysIntervalProvider = daysIntervalProvider;
    }

    public static FeedPresenterFactory create(Provider<InAppReviewStore> sessionProvider, Provider<DaysIntervalProvider> daysIntervalProvider) {
        return new FeedPresenterFactory(sessionProvider, daysIntervalProvider);
    }

    /**
     * Arguments are forwarded unchanged, in constructor order.
     */
    public static IsMinimumIntervalReachedUseCase newInstance( InAppReviewStore inAppReviewStore,  DaysIntervalProvider daysIntervalProvider) {
        return new IsMinimumIntervalReachedUseCase( inAppReviewStore,  daysIntervalProvider);
    }

    @Override
    public IsMinimumIntervalReachedUseCase get() {
        return newInstance(sessionProvider.get(), daysIntervalProvider.get());
    }
}
