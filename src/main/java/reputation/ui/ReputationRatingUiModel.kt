/*
 * Either NewOnIfood, with nullable text and tag flag, or a Rating holding an evaluation and count
 * that both default to zero.
 */
package reputation.ui

sealed class ReputationRatingUiModel {
    data class NewOnIfood(val fullText: String?, val showNewTag: Boolean?) : ReputationRatingUiModel()

    data class Rating(
        val evaluation: Float = 0f,
        val evaluationCount: Int = 0
    ) : ReputationRatingUiModel()
}
