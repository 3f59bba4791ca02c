/*
 * Combines the enabled flag, both interval checks and the version check into one decision on
 * showing the review dialog.
 */
package app.checkout13

class ShouldShowReviewDialog(
    private val minimumIntervalBetweenReviews: MinimumIntervalBetweenReviews,
    private val minimumIntervalBetweenNpsEvaluation: MinimumIntervalBetweenNpsEvaluation,
    private val isCurrentVersionDifferentFromLastReview: IsCurrentVersionDifferentFromLastReview,
    private val isNpsReviewDialogEnabledUseCase: NpsReviewDialogEnabledUseCase
) : ReviewDialogCondition {

    override operator fun invoke(): Boolean {
        // && stops at the first false result, so the later checks only run once the dialog is
        // enabled and each check before them passes.
        return isNpsReviewDialogEnabledUseCase() &&
                minimumIntervalBetweenReviews() &&
                minimumIntervalBetweenNpsEvaluation() &&
                isCurrentVersionDifferentFromLastReview()
    }
}
