/*
 * Top-level payload holding its own id, an order id and the question list.
 */
package br.com.miretec.evaluating.data.remote.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateEvaluationRequest(
    val id: String,
    val orderId: String,
    val questions: List<CreateEvaluationQuestionModel>
)
