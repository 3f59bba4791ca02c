/*
 * Resolves shorter reputation text from the compact string resources. GOOD and GREAT share one
 * positive resource, so each method yields only three distinct texts. Levels outside the four
 * listed yield an empty string.
 */
package app.di.providers

import app.ui.ContextStringResourceProvider
import reputation.icons.ReputationIndicatorIcons
import reputation.model.ReputationLevel

class ReputationLabelsCompact(
    private val stringProvider: ContextStringResourceProvider
) : ReputationLabelSource {

    override fun getLabel(reputationIndicatorLevel: ReputationLevel) = when (reputationIndicatorLevel) {
        ReputationLevel.BAD -> stringProvider.getString(ReputationIndicatorIcons.compactLabelBad)
        ReputationLevel.ATTENTION -> stringProvider.getString(ReputationIndicatorIcons.compactLabelAttention)
        // GOOD and GREAT return the same compactLabelPositive text, so the label alone cannot tell
        // them apart.
        ReputationLevel.GOOD, ReputationLevel.GREAT -> stringProvider.getString(ReputationIndicatorIcons.compactLabelPositive)
        else -> ""
    }

    override fun getDetail(reputationIndicatorLevel: ReputationLevel) = when (reputationIndicatorLevel) {
        ReputationLevel.BAD -> stringProvider.getString(ReputationIndicatorIcons.compactDetailBad)
        ReputationLevel.ATTENTION -> stringProvider.getString(ReputationIndicatorIcons.compactDetailAttention)
        ReputationLevel.GOOD, ReputationLevel.GREAT -> stringProvider.getString(ReputationIndicatorIcons.compactDetailPositive)
        else -> ""
    }

    /**
     * getHint reads the same compactDetail resources as getDetail, so for each level the hint and
     * the detail resolve to the same resource.
     */
    override fun getHint(reputationIndicatorLevel: ReputationLevel) = when (reputationIndicatorLevel) {
        ReputationLevel.BAD -> stringProvider.getString(ReputationIndicatorIcons.compactDetailBad)
        ReputationLevel.ATTENTION -> stringProvider.getString(ReputationIndicatorIcons.compactDetailAttention)
        ReputationLevel.GOOD, ReputationLevel.GREAT -> stringProvider.getString(ReputationIndicatorIcons.compactDetailPositive)
        else -> ""
    }
}
