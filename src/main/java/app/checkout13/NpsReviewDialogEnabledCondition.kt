/*
 * Reports whether the NPS review dialog is switched on, by reading it from AppReviewSettings.
 */
package app.checkout13

import app.factories.repository.AppReviewSettings

class NpsReviewDialogEnabledCondition(
    private val featureFlagService: AppReviewSettings
) : NpsReviewDialogEnabledUseCase {
    override operator fun invoke(): Boolean {
        return featureFlagService.isNpsReviewDialogEnabled()
    }
}
