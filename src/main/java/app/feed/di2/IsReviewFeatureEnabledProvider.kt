/*
 * Contract for checking whether the review feature is enabled.
 */
package app.feed.di2

interface IsReviewFeatureEnabledProvider {
    fun invoke(): Boolean
}
