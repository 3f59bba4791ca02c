/*
 * Contract for the app-version check used when gating the review dialog.
 */
package app.checkout13

interface IsCurrentVersionDifferentFromLastReview {
    operator fun invoke(): Boolean
}
