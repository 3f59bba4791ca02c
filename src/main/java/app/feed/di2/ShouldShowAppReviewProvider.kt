/*
 * Contract for the final decision whether to show an app review.
 */
package app.feed.di2

interface ShouldShowAppReviewProvider {
    fun invoke(): Boolean
}
