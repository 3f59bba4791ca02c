/*
 * Pairs a reputation bar with its list of indicator models.
 */
package reputation.ui

data class ReputationDetailsUiModel(
    val reputationBarUiModel: ReputationBarUiModel,
    val indicatorsUiModel: List<ReputationIndicatorUiModel>
)
