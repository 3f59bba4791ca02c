/*
 * Resolves reputation text from string resources. Each of the three methods switches on the level
 * and passes the matching ReputationIndicatorIcons resource id to stringProvider, with one
 * distinct resource per level for BAD, ATTENTION, GOOD and GREAT. Unlike the interface default,
 * getDetail is overridden here, so all three texts come from resources.
 */
package app.di.providers

import app.ui.ContextStringResourceProvider
import reputation.icons.ReputationIndicatorIcons
import reputation.model.ReputationLevel

class ReputationLabels(
    private val stringProvider: ContextStringResourceProvider
) : ReputationLabelSource {

    /**
     * Any level other than the four listed falls through to the else branch and returns an empty
     * string. The same holds for getDetail and getHint.
     */
    override fun getLabel(reputationIndicatorLevel: ReputationLevel) = when (reputationIndicatorLevel) {
        ReputationLevel.BAD -> stringProvider.getString(ReputationIndicatorIcons.labelBad)
        ReputationLevel.ATTENTION -> stringProvider.getString(ReputationIndicatorIcons.labelAttention)
        ReputationLevel.GOOD -> stringProvider.getString(ReputationIndicatorIcons.labelGood)
        ReputationLevel.GREAT -> stringProvider.getString(ReputationIndicatorIcons.labelGreat)
        else -> ""
    }

    override fun getDetail(reputationIndicatorLevel: ReputationLevel) = when (reputationIndicatorLevel) {
        ReputationLevel.BAD -> stringProvider.getString(ReputationIndicatorIcons.detailBad)
        ReputationLevel.ATTENTION -> stringProvider.getString(ReputationIndicatorIcons.detailAttention)
        ReputationLevel.GOOD -> stringProvider.getString(ReputationIndicatorIcons.detailGood)
        ReputationLevel.GREAT -> stringProvider.getString(ReputationIndicatorIcons.detailGreat)
        else -> ""
    }

    override fun getHint(reputationIndicatorLevel: ReputationLevel) = when (reputationIndicatorLevel) {
        ReputationLevel.BAD -> stringProvider.getString(ReputationIndicatorIcons.hintBad)
        ReputationLevel.ATTENTION -> stringProvider.getString(ReputationIndicatorIcons.hintAttention)
        ReputationLevel.GOOD -> stringProvider.getString(ReputationIndicatorIcons.hintGood)
        ReputationLevel.GREAT -> stringProvider.getString(ReputationIndicatorIcons.hintGreat)
        else -> ""
    }
}
