/*
 * Maps a reputation level to a color value, or null when no color applies.
 */
package app.di.repository

import reputation.model.ReputationLevel
import resources.ReputationColors

class ReputationColorMapper : ReputationColorProvider {
    override fun getReputationColor(reputationIndicatorLevel: ReputationLevel): Int? {
        // Any level other than the five listed falls to else and yields null, so callers must
        // handle a missing color.
        return when (reputationIndicatorLevel) {
            ReputationLevel.BAD -> ReputationColors.badColor
            ReputationLevel.ATTENTION -> ReputationColors.attentionColor
            ReputationLevel.GOOD -> ReputationColors.goodColor
            ReputationLevel.GREAT -> ReputationColors.greatColor
            // SUPER reuses GREAT's color here, while the style mapper gives SUPER its own colors.
            ReputationLevel.SUPER -> ReputationColors.greatColor
            else -> null
        }
    }
}
