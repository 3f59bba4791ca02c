/*
 * Result of an evaluation: a numeric rating and an optional comment.
 */
package app.survey2

data class SendEvaluateResultModel (
    val rating: Double,
    val comment: String?
)
