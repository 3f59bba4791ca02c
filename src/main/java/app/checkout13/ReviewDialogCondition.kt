/*
 * Contract for the combined decision on showing the review dialog.
 */
package app.checkout13

interface ReviewDialogCondition {
    operator fun invoke(): Boolean
}
