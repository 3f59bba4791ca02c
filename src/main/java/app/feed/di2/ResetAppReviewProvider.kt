package app.feed.di2

/**
 * Records a declined review.
 */
interface ResetAppReviewProvider {
    fun invoke()
}
