/*
 * Resolves extended reputation text from the extended string resources, one per level for BAD,
 * ATTENTION, GOOD and GREAT, and returns an empty string for any other level. getDetail is not
 * overridden, so it falls back to the interface default and returns an empty string for every
 * level.
 */
package app.di.providers

import app.ui.ContextStringResourceProvider
import reputation.icons.ReputationIndicatorIcons
import reputation.model.ReputationLevel

class ReputationLabelsExtended(
    private val stringProvider: ContextStringResourceProvider
) : ReputationLabelSource {

    override fun getLabel(reputationIndicatorLevel: ReputationLevel) = when (reputationIndicatorLevel) {
        ReputationLevel.BAD -> stringProvider.getString(ReputationIndicatorIcons.extendedLabelBad)
        ReputationLevel.ATTENTION -> stringProvider.getString(ReputationIndicatorIcons.extendedLabelAttention)
        ReputationLevel.GOOD -> stringProvider.getString(ReputationIndicatorIcons.extendedLabelGood)
        ReputationLevel.GREAT -> stringProvider.getString(ReputationIndicatorIcons.extendedLabelGreat)
        else -> ""
    }

    /**
     * Hints map level by level onto the extendedHint resources, with the same branches as
     * getLabel.
     */
    override fun getHint(reputationIndicatorLevel: ReputationLevel) = when (reputationIndicatorLevel) {
        ReputationLevel.BAD -> stringProvider.getString(ReputationIndicatorIcons.extendedHintBad)
        ReputationLevel.ATTENTION -> stringProvider.getString(ReputationIndicatorIcons.extendedHintAttention)
        ReputationLevel.GOOD -> stringProvider.getString(ReputationIndicatorIcons.extendedHintGood)
        ReputationLevel.GREAT -> stringProvider.getString(ReputationIndicatorIcons.extendedHintGreat)
        else -> ""
    }
}
