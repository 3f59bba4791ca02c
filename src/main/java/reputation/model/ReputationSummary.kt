package reputation.model

/**
 * Interface representing the summarized reputation data for a store.
 */
interface ReputationSummary {
    /**
     * Indicates whether the merchant is a participant in the reputation program.
     */
    val isParticipant: Boolean

    /**
     * Indicates whether the merchant is eligible for the reputation program.
     */
    val isEligible: Boolean

    /**
     * Represents the cancellation reputation indicator.
     */
    val cancellationIndicator: ReputationIndicatorModel

    /**
     * Represents the score reputation indicator.
     */
    val scoreIndicator: ReputationLevel

    /**
     * Represents the ticket reputation indicator.
     */
    val ticketIndicator: ReputationIndicatorModel

    /**
     * Represents the delay reputation indicator.
     */
    val delayIndicator: ReputationIndicatorModel

    /**
     * Represents the review reputation indicator.
     */
    val reviewIndicator: ReputationIndicatorModel
}
