/*
 * Outcomes posted to evaluationResult: success, close or failure.
 */
package app.factories

sealed class EvaluationResult {
    object SuccessResult : EvaluationResult()
    object CloseResult : EvaluationResult()
    object FailureResult : EvaluationResult()
}
