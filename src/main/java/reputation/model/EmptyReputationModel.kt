/*
 * Supplies a fixed placeholder summary that is neither participant nor eligible, with an UNKNOWN
 * score and every indicator built from empty strings with UNKNOWN type and level.
 */
package reputation.model

import java.util.Date

internal object EmptyReputationModel : ReputationSummary {
    private val initDate = Date()
    private val emptyString = String()
    /**
     * A single instance backs all four indicator properties, so they are the same object.
     */
    private val emptyIndicator =
        ReputationIndicatorModel(
            emptyString,
            emptyString,
            emptyString,
            ReputationIndicatorType.UNKNOWN,
            ReputationLevel.UNKNOWN
        )

    override val isParticipant = false
    override val isEligible = false
    override val cancellationIndicator = emptyIndicator
    override val delayIndicator = emptyIndicator
    override val reviewIndicator = emptyIndicator
    override val ticketIndicator = emptyIndicator
    override val scoreIndicator = ReputationLevel.UNKNOWN
}
