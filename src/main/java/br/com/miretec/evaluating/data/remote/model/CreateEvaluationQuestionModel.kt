/*
 * Holds one question: its id, its type and its list of answer options.
 */
package br.com.miretec.evaluating.data.remote.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateEvaluationQuestionModel(
    val id: String,
    val questionType: CreateEvaluationQuestionTypeModel,
    val options: List<CreateEvaluationOptionModel>
)
