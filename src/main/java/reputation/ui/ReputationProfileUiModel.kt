/*
 * Pairs the reputation bar with the small indicators model for a profile.
 */
package reputation.ui

data class ReputationProfileUiModel(
    val reputationBarUiModel: ReputationBarUiModel,
    val reputationSmallIndicatorsUiModel: ReputationSmallIndicatorsUiModel
)
