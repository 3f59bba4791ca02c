/*
 * Contract for a parameterless action run with call syntax, returning nothing.
 */
package app.feed.di2

interface ResetAppReviewProvider {
    operator fun invoke()
}
