/*
 * Holds one reputation indicator's icons, texts and two flags; levelIcon is its only nullable
 * field.
 */
package reputation.ui

data class ReputationIndicatorUiModel(
    val indicatorIcon: Int,
    val levelIcon: Int? = null,
    val title: String,
    val shortTitle: String = "",
    val description: String,
    val showEmpty: Boolean = false,
    val isEvaluationReputationItem: Boolean = false
)
