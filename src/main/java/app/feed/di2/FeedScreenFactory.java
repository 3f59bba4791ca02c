/*
 * Builds ShouldShowAppReviewUseCase from five Is…Provider objects and a
 * MinimumIntervalBetweenReviews value. create() and the constructor only store the six providers,
 * so making the factory triggers no lookups. get() queries the providers in field order and
 * forwards the results through newInstance(). That order is: minimum interval reached, down votes
 * below limit, app version changed, session changed, feature enabled, then the interval setting.
 */
package app.feed.di2;

import app.checkout13.MinimumIntervalBetweenReviews;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Assembles ShouldShowAppReviewUseCase from five eligibility checks plus the minimum review
 * interval. Every check and the interval are resolved again on each get().
 */
public final class FeedScreenFactory implements Factory<ShouldShowAppReviewUseCase> {
    /**
     * Source of the minimum-interval check, which is the first constructor argument.
     */
    private final Provider<IsMinimumIntervalReachedProvider> minimumIntervalProvider;
    private final Provider<IsAppReviewDownVotesBelowLimitProvider> downVotesProvider;
    private final Provider<IsAppVersionChangedProvider> appVersionProvider;
    private final Provider<IsSessionChangedProvider> sessionChangedProvider;
    private final Provider<IsReviewFeatureEnabledProvider> featureEnabledProvider;
    /**
     * Source of the MinimumIntervalBetweenReviews value, the last argument and the only one whose
     * type is not an Is…Provider.
     */
    private final Provider<MinimumIntervalBetweenReviews> minimumIntervalBetweenReviewsProvider;

    /**
     * Stores the providers as given, with no null check. A null provider would only surface as a
     * NullPointerException once get() calls it.
     */
    public FeedScreenFactory(Provider<IsMinimumIntervalReachedProvider> minimumIntervalProvider, Provider<IsAppReviewDownVotesBelowLimitProvider> downVotesProvider, Provider<IsAppVersionChangedProvider> appVersionProvider, Provider<IsSessionChangedProvider> sessionChangedProvider, Provider<IsReviewFeatureEnabledProvider> featureEnabledProvider, Provider<MinimumIntervalBetweenReviews> minimumIntervalBetweenReviewsProvider) {
        this.minimumIntervalProvider = minimumIntervalProvider;
        this.downVotesProvider = downVotesProvider;
        this.appVersionProvider = appVersionProvider;
        this.sessionChangedProvider = sessionChangedProvider;
        this.featureEnabledProvider = featureEnabledProvider;
        this.minimumIntervalBetweenReviewsProvider = minimumIntervalBetweenReviewsProvider;
    }

    public static FeedScreenFactory create(Provider<IsMinimumIntervalReachedProvider> minimumIntervalProvider, Provider<IsAppReviewDownVotesBelowLimitProvider> downVotesProvider, Provider<IsAppVersionChangedProvider> appVersionProvider, Provider<IsSessionChangedProvider> sessionChangedProvider, Provider<IsReviewFeatureEnabledProvider> featureEnabledProvider, Provider<MinimumIntervalBetweenReviews> minimumIntervalBetweenReviewsProvider) {
        return new FeedScreenFactory(minimumIntervalProvider, downVotesProvider, appVersionProvider, sessionChangedProvider, featureEnabledProvider, minimumIntervalBetweenReviewsProvider);
    }

    /**
     * The six parameters are all distinct types, so the compiler enforces the order. It must still
     * track the ShouldShowAppReviewUseCase constructor exactly.
     */
    public static ShouldShowAppReviewUseCase newInstance( IsMinimumIntervalReachedProvider isMinimumIntervalReachedProvider,  IsAppReviewDownVotesBelowLimitProvider isAppReviewDownVotesBelowLimitProvider,  IsAppVersionChangedProvider isAppVersionChangedProvider,  IsSessionChangedProvider isSessionChangedProvider,  IsReviewFeatureEnabledProvider isReviewFeatureEnabledProvider,  MinimumIntervalBetweenReviews minimumIntervalBetweenReviews) {
        // This method calls none of the checks itself; it only passes them on.
        return new ShouldShowAppReviewUseCase( isMinimumIntervalReachedProvider,  isAppReviewDownVotesBelowLimitProvider,  isAppVersionChangedProvider,  isSessionChangedProvider,  isReviewFeatureEnabledProvider,  minimumIntervalBetweenReviews);
    }

    @Override
    public ShouldShowAppReviewUseCase get() {
        // Java evaluates these six get() calls left to right, so a provider that throws stops the
        // build before any later provider is queried.
        return newInstance(minimumIntervalProvider.get(), downVotesProvider.get(), appVersionProvider.get(), sessionChangedProvider.get(), featureEnabledProvider.get(), minimumIntervalBetweenReviewsProvider.get());
    }
}
