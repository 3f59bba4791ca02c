/*
 * Turns parsed reputation data into the display model by attaching text to four indicators. Each
 * indicator type is looked up in the injected map to find its label source, which supplies hint,
 * detail and label for the given level. Store id, reference month, participation, eligibility and
 * the score level pass through unchanged, so the score gets no text.
 */
package app.di.providers7

import app.di.providers.ReputationLabelSource
import reputation.ReputationData
import reputation.model.ReputationIndicatorModel
import reputation.model.ReputationIndicatorType
import reputation.model.ReputationLevel
import reputation.model.ReputationModel

class IndicatorReputationMapper(
    private val indicatorInfoProviderMap: Map<ReputationIndicatorType, ReputationLabelSource>,
) : ReputationMapper {

    private fun buildIndicatorInfo(
        reputationIndicatorType: ReputationIndicatorType,
        reputationIndicatorLevel: ReputationLevel,
    ): ReputationIndicatorModel {
        // A type missing from the map gives a null source, and each text field then falls back to
        // an empty string instead of failing.
        val labelSource = indicatorInfoProviderMap[reputationIndicatorType]

        // Hint becomes description, detail becomes shortTitle and label becomes title; swapping
        // these calls would put the wrong text in each slot.
        val description = labelSource?.getHint(reputationIndicatorLevel) ?: ""
        val shortTitle = labelSource?.getDetail(reputationIndicatorLevel) ?: ""
        val title = labelSource?.getLabel(reputationIndicatorLevel) ?: ""

        return ReputationIndicatorModel(
            description = description,
            shortTitle = shortTitle,
            title = title,
            reputationIndicatorType = reputationIndicatorType,
            reputationIndicatorLevel = reputationIndicatorLevel
        )
    }

    /**
     * Builds exactly four indicators, pairing CANCELLATION, DELAY, REVIEW and TICKET each with the
     * matching level field of the input.
     */
    override fun mapReputation(reputationResponse: ReputationData): ReputationModel {
        return ReputationModel(
            storeId = reputationResponse.storeId,
            referenceMonth = reputationResponse.referenceMonth,
            cancellationIndicator = buildIndicatorInfo(
                reputationIndicatorType = ReputationIndicatorType.CANCELLATION,
                reputationIndicatorLevel = reputationResponse.cancellationIndicator
            ),
            delayIndicator = buildIndicatorInfo(
                reputationIndicatorType = ReputationIndicatorType.DELAY,
                reputationIndicatorLevel = reputationResponse.delayIndicator
            ),
            reviewIndicator = buildIndicatorInfo(
                reputationIndicatorType = ReputationIndicatorType.REVIEW,
                reputationIndicatorLevel = reputationResponse.reviewIndicator
            ),
            ticketIndicator = buildIndicatorInfo(
                reputationIndicatorType = ReputationIndicatorType.TICKET,
                reputationIndicatorLevel = reputationResponse.ticketIndicator
            ),
            participant = reputationResponse.participant,
            eligible = reputationResponse.eligible,
            scoreIndicator = reputationResponse.scoreIndicator
        )
    }
}
