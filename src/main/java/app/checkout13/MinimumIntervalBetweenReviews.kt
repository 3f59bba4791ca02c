/*
 * Contract for the check on the gap between in-app and NPS reviews.
 */
package app.checkout13

interface MinimumIntervalBetweenReviews {
    operator fun invoke(): Boolean
}
