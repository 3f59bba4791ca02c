/*
 * Records a rating value as either a positive or a negative outcome.
 */
package rating.analytics2

interface RatingTracker {
    fun trackPositive(value: Double)
    fun trackNegative(value: Double)
}
