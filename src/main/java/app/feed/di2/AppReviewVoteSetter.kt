/*
 * Contract for storing one boolean vote value given by the caller.
 */
package app.feed.di2

interface AppReviewVoteSetter {
    fun setVote(vote: Boolean)
}
