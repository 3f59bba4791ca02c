/*
 * Maps a reputation indicator type to an Int taken from ReputationIndicatorIcons.
 */
package app.di.repository

import reputation.model.ReputationIndicatorType
import reputation.icons.ReputationIndicatorIcons

class IndicatorTypeColorMapper : IndicatorTypeColorProvider {
    override fun getIndicatorColor(indicatorType: ReputationIndicatorType): Int {
        // Any type other than the four listed gets defaultIcon, so the method always returns a
        // value.
        return when (indicatorType) {
            ReputationIndicatorType.CANCELLATION -> ReputationIndicatorIcons.cancellationIcon
            ReputationIndicatorType.DELAY -> ReputationIndicatorIcons.delayIcon
            ReputationIndicatorType.REVIEW -> ReputationIndicatorIcons.reviewIcon
            ReputationIndicatorType.TICKET -> ReputationIndicatorIcons.ticketIcon
            else -> ReputationIndicatorIcons.defaultIcon
        }
    }
}
