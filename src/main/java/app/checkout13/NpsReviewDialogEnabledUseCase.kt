/*
 * Contract for the on/off switch of the NPS review dialog.
 */
package app.checkout13

interface NpsReviewDialogEnabledUseCase {
    operator fun invoke(): Boolean
}
