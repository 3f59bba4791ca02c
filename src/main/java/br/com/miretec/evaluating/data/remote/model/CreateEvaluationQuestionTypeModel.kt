/*
 * Describes a question type by an id and a key string.
 */
package br.com.miretec.evaluating.data.remote.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateEvaluationQuestionTypeModel(
    val id: String,
    val key: String
)
