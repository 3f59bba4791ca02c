/*
 * Payload that ties a list of answers to one evaluation id and order id.
 */
package app.survey2

data class CreateEvaluationModel(
    val id: String,
    val orderId: String,
    val answers: List<AnswerModel>
)
