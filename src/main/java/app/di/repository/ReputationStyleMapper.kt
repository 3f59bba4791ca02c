/*
 * Turns a reputation level into a set of icon, text and background colors drawn from ThemeColors.
 * Each call builds a new ColorWrapperUiModel, and the theme functions are called at that moment
 * rather than cached.
 */
package app.di.repository

import reputation.model.ReputationLevel
import reputation.ui.ColorWrapperUiModel
import theme.ThemeColors

class ReputationStyleMapper : ReputationStyleProvider {
    override fun getReputationStyle(reputationIndicatorLevel: ReputationLevel): ColorWrapperUiModel {
        // Any level other than the five listed gets neutralColor for all three parts, so unlike
        // ReputationColorMapper this never returns null.
        return when (reputationIndicatorLevel) {
            // BAD and ATTENTION use one color for both icon and text, with a chevron color as
            // background.
            ReputationLevel.BAD -> ColorWrapperUiModel(
                color = ThemeColors.badColor(),
                textColor = ThemeColors.badColor(),
                backgroundColor = ThemeColors.badChevronColor()
            )
            ReputationLevel.ATTENTION -> ColorWrapperUiModel(
                color = ThemeColors.attentionColor(),
                textColor = ThemeColors.attentionColor(),
                backgroundColor = ThemeColors.attentionChevronColor()
            )
            // GOOD, GREAT and SUPER each use separate icon, text and chevron colors.
            ReputationLevel.GOOD -> ColorWrapperUiModel(
                color = ThemeColors.goodIconColor(),
                textColor = ThemeColors.goodTextColor(),
                backgroundColor = ThemeColors.goodChevronColor()
            )
            ReputationLevel.GREAT -> ColorWrapperUiModel(
                color = ThemeColors.greatIconColor(),
                textColor = ThemeColors.greatTextColor(),
                backgroundColor = ThemeColors.greatChevronColor()
            )
            ReputationLevel.SUPER -> ColorWrapperUiModel(
                color = ThemeColors.superIconColor(),
                textColor = ThemeColors.superTextColor(),
                backgroundColor = ThemeColors.superChevronColor()
            )
            else -> ColorWrapperUiModel(
                color = ThemeColors.neutralColor(),
                textColor = ThemeColors.neutralColor(),
                backgroundColor = ThemeColors.neutralColor()
            )
        }
    }
}
