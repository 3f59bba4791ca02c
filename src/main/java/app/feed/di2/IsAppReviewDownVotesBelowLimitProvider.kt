/*
 * Contract for checking whether the down vote count is still within its limit.
 */
package app.feed.di2

interface IsAppReviewDownVotesBelowLimitProvider {
    fun invoke(): Boolean
}
