package app.di.repository

import reputation.model.ReputationLevel
import reputation.ui.ColorWrapperUiModel
import theme.ThemeColors

class ReputationStyleMapper : ReputationStyleProvider {
    override fun getReputationStyle(reputationIndicatorLevel: ReputationLevel): ColorWrapperUiModel {
        // BAD and ATTENTION use one color for both icon and text; GOOD, GREAT and SUPER have
        // separate icon and text colors. Every level has its own chevron color.
        return when (reputationIndicatorLevel) {
            ReputationLevel.BAD -> ColorWrapperUiModel(
                iconColor = ThemeColors.badColor(),
                textColor = ThemeColors.badColor(),
                chevronColor = ThemeColors.badChevronColor()
            )
            ReputationLevel.ATTENTION -> ColorWrapperUiModel(
                iconColor = ThemeColors.attentionColor(),
                textColor = ThemeColors.attentionColor(),
                chevronColor = ThemeColors.attentionChevronColor()
            )
            ReputationLevel.GOOD -> ColorWrapperUiModel(
                iconColor = ThemeColors.goodIconColor(),
                textColor = ThemeColors.goodTextColor(),
                chevronColor = ThemeColors.goodChevronColor()
            )
            ReputationLevel.GREAT -> ColorWrapperUiModel(
                iconColor = ThemeColors.greatIconColor(),
                textColor = ThemeColors.greatTextColor(),
                chevronColor = ThemeColors.greatChevronColor()
            )
            ReputationLevel.SUPER -> ColorWrapperUiModel(
                iconColor = ThemeColors.superIconColor(),
                textColor = ThemeColors.superTextColor(),
                chevronColor = ThemeColors.superChevronColor()
            )
            else -> ColorWrapperUiModel(
                iconColor = ThemeColors.neutralColor(),
                textColor = ThemeColors.neutralColor(),
                chevronColor = ThemeColors.neutralColor()
            )
        }
    }
}
