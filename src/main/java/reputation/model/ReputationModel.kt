/*
 * Concrete reputation summary for one store and month, where the participation and eligibility
 * flags are plain constructor fields exposed through the interface getters.
 */
package reputation.model

import java.util.Date

/**
 * Concrete summary for one store and reference month.
 */
data class ReputationModel(
    val storeId: String,
    val referenceMonth: Date,
    override val cancellationIndicator: ReputationIndicatorModel,
    override val delayIndicator: ReputationIndicatorModel,
    override val reviewIndicator: ReputationIndicatorModel,
    override val ticketIndicator: ReputationIndicatorModel,
    val participant: Boolean,
    val eligible: Boolean,
    override val scoreIndicator: ReputationLevel
) : ReputationSummary {

    /**
     * Reads the constructor flag, so equality and copy of the data class cover what this getter
     * returns.
     */
    override val isParticipant: Boolean
        get() = participant

    override val isEligible: Boolean
        get() = eligible

}
