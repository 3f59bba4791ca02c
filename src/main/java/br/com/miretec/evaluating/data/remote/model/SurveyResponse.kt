/*
 * Top-level survey: its id and its list of parsed questions in array order.
 */
package br.com.miretec.evaluating.data.remote.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SurveyResponse(
    val id: String,
    val questions: List<SurveyQuestionResponse>,
)
