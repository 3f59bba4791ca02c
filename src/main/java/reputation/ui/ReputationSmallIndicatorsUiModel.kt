package reputation.ui

/**
 * The three compact indicators shown under the reputation bar: delay, cancellation and ticket.
 */
data class ReputationSmallIndicatorsUiModel(
    val delay: ReputationIndicatorUiModel,
    val cancellation: ReputationIndicatorUiModel,
    val ticket: ReputationIndicatorUiModel
)
