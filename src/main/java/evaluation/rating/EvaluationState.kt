/*
 * Models an evaluation as either initialised with an integer rating or empty.
 */
package evaluation.rating

sealed class EvaluationState {
    data class Init(val ratingEvaluation: Int) : EvaluationState()
    object Empty : EvaluationState()
}
