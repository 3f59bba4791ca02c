/*
 * Holds a question type's id and key, both required non-null strings.
 */
package br.com.miretec.evaluating.data.remote.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SurveyQuestionTypeResponse(
    val id: String,
    val key: String,
)
