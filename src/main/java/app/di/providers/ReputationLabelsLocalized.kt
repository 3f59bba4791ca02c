/*
 * Resolves reputation text from the localized string resources through stringProvider. There is
 * one resource per level for BAD, ATTENTION, GOOD and GREAT, and an empty string for any other
 * level. Labels use their own localizedLabel resources, while detail and hint both draw on the
 * localizedDetail set.
 */
package app.di.providers

import app.ui.ContextStringResourceProvider
import reputation.icons.ReputationIndicatorIcons
import reputation.model.ReputationLevel

class ReputationLabelsLocalized(
    private val stringProvider: ContextStringResourceProvider
) : ReputationLabelSource {

    override fun getLabel(reputationIndicatorLevel: ReputationLevel) = when (reputationIndicatorLevel) {
        ReputationLevel.BAD -> stringProvider.getString(ReputationIndicatorIcons.localizedLabelBad)
        ReputationLevel.ATTENTION -> stringProvider.getString(ReputationIndicatorIcons.localizedLabelAttention)
        ReputationLevel.GOOD -> stringProvider.getString(ReputationIndicatorIcons.localizedLabelGood)
        ReputationLevel.GREAT -> stringProvider.getString(ReputationIndicatorIcons.localizedLabelGreat)
        else -> ""
    }

    /**
     * Each level returns its own localizedDetail resource, and getHint below repeats these exact
     * branches.
     */
    override fun getDetail(reputationIndicatorLevel: ReputationLevel) = when (reputationIndicatorLevel) {
        ReputationLevel.BAD -> stringProvider.getString(ReputationIndicatorIcons.localizedDetailBad)
        ReputationLevel.ATTENTION -> stringProvider.getString(ReputationIndicatorIcons.localizedDetailAttention)
        ReputationLevel.GOOD -> stringProvider.getString(ReputationIndicatorIcons.localizedDetailGood)
        ReputationLevel.GREAT -> stringProvider.getString(ReputationIndicatorIcons.localizedDetailGreat)
        else -> ""
    }

    /**
     * Because getHint reads the localizedDetail resources, a hint and a detail for the same level
     * resolve to the same resource.
     */
    override fun getHint(reputationIndicatorLevel: ReputationLevel) = when (reputationIndicatorLevel) {
        ReputationLevel.BAD -> stringProvider.getString(ReputationIndicatorIcons.localizedDetailBad)
        ReputationLevel.ATTENTION -> stringProvider.getString(ReputationIndicatorIcons.localizedDetailAttention)
        ReputationLevel.GOOD -> stringProvider.getString(ReputationIndicatorIcons.localizedDetailGood)
        ReputationLevel.GREAT -> stringProvider.getString(ReputationIndicatorIcons.localizedDetailGreat)
        else -> ""
    }
}
