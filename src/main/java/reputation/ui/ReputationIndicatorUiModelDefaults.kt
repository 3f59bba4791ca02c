/*
 * Fallback indicator with empty texts and no level icon; showEmpty is true here, while the class
 * default is false.
 */
package reputation.ui

import reputation.icons.ReputationIndicatorIcons

val defaultReputationIndicatorUiModel = ReputationIndicatorUiModel(
    indicatorIcon = ReputationIndicatorIcons.defaultIcon,
    levelIcon = null,
    title = "",
    shortTitle = "",
    description = "",
    showEmpty = true,
    isEvaluationReputationItem = false
)
