/*
 * Combines six review checks into one show-or-not decision, and every check must pass; values
 * saved by AppReviewSaveDateUseCase feed the interval, session and version checks, while
 * ResetAppReviewUseCase feeds the down vote limit.
 */
package app.feed.di2

import app.checkout13.MinimumIntervalBetweenReviews

class ShouldShowAppReviewUseCase(
    private val isMinimumIntervalBetweenAppReviewsReached: IsMinimumIntervalReachedProvider,
    private val isAppReviewMaxDownVotesUnreached: IsAppReviewDownVotesBelowLimitProvider,
    private val isCurrentVersionDifferentFromLastAppReview: IsAppVersionChangedProvider,
    private val isSessionDifferentFromLastAppReview: IsSessionChangedProvider,
    private val isAppReviewEnabledUseCase: IsReviewFeatureEnabledProvider,
    private val isMinimumIntervalBetweenReviewsReached: MinimumIntervalBetweenReviews

) : ShouldShowAppReviewProvider {

    /**
     * Checks run left to right with short-circuiting, so once one fails the rest are skipped; the
     * feature flag goes first and the MinimumIntervalBetweenReviews check last.
     */
    override fun invoke() =
        isAppReviewEnabledUseCase.invoke() &&
            isSessionDifferentFromLastAppReview.invoke() &&
            isAppReviewMaxDownVotesUnreached.invoke() &&
            isCurrentVersionDifferentFromLastAppReview.invoke() &&
            isMinimumIntervalBetweenAppReviewsReached.invoke()
        &&
            isMinimumIntervalBetweenReviewsReached.invoke()
}
