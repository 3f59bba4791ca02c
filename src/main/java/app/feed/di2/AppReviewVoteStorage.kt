/*
 * Writes the vote to isLastReviewInApp; IsAppReviewEligibleUseCase rejects eligibility while it is
 * true.
 */
package app.feed.di2

import app.review2.InAppReviewPreferences

class AppReviewVoteStorage(
    private val appReviewDefaultRepository: InAppReviewPreferences
) : AppReviewVoteSetter {

    override fun setVote(vote: Boolean) {
        appReviewDefaultRepository.isLastReviewInApp = vote
    }
}
