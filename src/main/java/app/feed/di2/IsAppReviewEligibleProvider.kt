/*
 * Contract for deciding whether an in-app review may be shown, invoked with call syntax.
 */
package app.feed.di2

interface IsAppReviewEligibleProvider {
    operator fun invoke(): Boolean
}
