/*
 * Exposes a single flag telling whether the review-realized screen is enabled.
 */
package review.realized

interface ReviewRealizedScreenChecker {
    val isEnabled: Boolean
}
