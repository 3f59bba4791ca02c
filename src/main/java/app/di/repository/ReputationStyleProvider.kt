/*
 * Supplies icon, text and background colors for a reputation level; never null.
 */
package app.di.repository

import reputation.model.ReputationLevel
import reputation.ui.ColorWrapperUiModel

interface ReputationStyleProvider {
    fun getReputationStyle(reputationIndicatorLevel: ReputationLevel): ColorWrapperUiModel
}
