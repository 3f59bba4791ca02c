/*
 * Builds the reputation bar UI model from a reputation summary. The score indicator level drives
 * three values: the style colours from the style provider, a localized level label, and a bar
 * position from 1 to 5. The label and the position are then combined into the tag's content
 * description. The participation flag is copied across, and the eligibility flag is inverted into
 * hasNotice.
 */
package app.presenter.factory2

import app.di.repository.ReputationStyleProvider
import app.ui.ContextStringResourceProvider
import reputation.model.ReputationLevel
import reputation.model.ReputationSummary
import reputation.ui.ReputationBarUiModel
import reputation.icons.ReputationIndicatorIcons

internal class ReputationBarMapper(
    private val reputationTypeColorProvider: ReputationStyleProvider,
    private val stringResourceProvider: ContextStringResourceProvider
) : ReputationBarUiModelMapper {

    override fun toBarUiModel(reputationModel: ReputationSummary): ReputationBarUiModel {
        // Style lookup is left entirely to the provider, and this mapper only reads the color,
        // textColor and backgroundColor of the result.
        val styleWrapper = reputationTypeColorProvider.getReputationStyle(reputationModel.scoreIndicator)
        val levelLabel = getLevelLabel(reputationModel.scoreIndicator)

        // For example, GOOD maps to 3, so the bar shows position 3 of LEVEL_BARS_AMOUNT (5). Any
        // level outside the five listed gives -1.
        val levelBarValue = getLevelBarValue(reputationModel.scoreIndicator)
        // This reuses the label computed above, so the title and the content description name the
        // same level.
        val position = this.formatPosition(levelLabel, levelBarValue)

        return ReputationBarUiModel(
            title = levelLabel,
            tagContentDescription = position,
            reputationTotalPositionCount = LEVEL_BARS_AMOUNT,
            reputationPosition = levelBarValue,
            selectedLineColor = styleWrapper.color,
            isSuperRestaurant = reputationModel.isParticipant,
            textColor = styleWrapper.textColor,
            backgroundColor = styleWrapper.backgroundColor,
            // A store outside the program's eligibility gets a notice under the bar.
            hasNotice = !reputationModel.isEligible,
        )
    }

    /**
     * Positions rise from 1 to 5 with the level and must not exceed LEVEL_BARS_AMOUNT. The value
     * -1 is the sentinel that formatPosition checks for.
     */
    private fun getLevelBarValue(reputationIndicatorLevel: ReputationLevel): Int {
        return when (reputationIndicatorLevel) {
            ReputationLevel.BAD -> 1
            ReputationLevel.ATTENTION -> 2
            ReputationLevel.GOOD -> 3
            ReputationLevel.GREAT -> 4
            ReputationLevel.SUPER -> 5
            else -> -1
        }
    }

    /**
     * Any level without its own text gets the default label, and those are the same levels that
     * getLevelBarValue maps to -1.
     */
    private fun getLevelLabel(reputationIndicatorLevel: ReputationLevel): String {
        return when (reputationIndicatorLevel) {
            ReputationLevel.BAD -> stringResourceProvider.getString(ReputationIndicatorIcons.levelBadText)
            ReputationLevel.ATTENTION -> stringResourceProvider.getString(ReputationIndicatorIcons.levelAttentionText)
            ReputationLevel.GOOD -> stringResourceProvider.getString(ReputationIndicatorIcons.levelGoodText)
            ReputationLevel.GREAT -> stringResourceProvider.getString(ReputationIndicatorIcons.levelGreatText)
            ReputationLevel.SUPER -> stringResourceProvider.getString(ReputationIndicatorIcons.levelSuperText)
            else -> stringResourceProvider.getString(ReputationIndicatorIcons.levelDefaultText)
        }
    }

    // A position of -1 means the level is unknown, so no position label is shown
    private fun formatPosition(title: String, reputationPosition: Int): String =
        if (reputationPosition != -1) {
            // For example, for GOOD the format string receives the GOOD label and the number 3.
            stringResourceProvider.formatString(ReputationIndicatorIcons.positionFormat, title, reputationPosition)
        } else {
            ""
        }

    companion object {
        /**
         * This is the total number of segments in the bar, and it equals SUPER's position of 5,
         * the highest one.
         */
        const val LEVEL_BARS_AMOUNT = 5
    }
}
