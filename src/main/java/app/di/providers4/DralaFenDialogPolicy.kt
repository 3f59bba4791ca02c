/*
 * Decides whether to show a dialog from a feature flag plus state flags, using one of two rules.
 */
package app.di.providers4

import lanvito.featureflag.FeatureFlagService

class DralaFenDialogPolicy(
    private val featureFlagService: FeatureFlagService
) : DialogDisplayPolicy {

    override fun isDialogNeeded(
        isLanviTo: Boolean,
        isClosed: Boolean,
        dialogWasShowed: Boolean,
        isDralaFen: Boolean?
    ): Boolean {
        val isEnabled = featureFlagService.isDralaFenDialogEnabled()
        // With isDralaFen given, the dialog needs an open state and isDralaFen true; without it, a
        // closed state.
        return if (isDralaFen != null) {
            isEnabled && isLanviTo && !isClosed && isDralaFen && !dialogWasShowed
        } else {
            isEnabled && isLanviTo && isClosed && !dialogWasShowed
        }
    }
}
