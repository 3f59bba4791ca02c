/*
 * Holds a question's template identifier, its type, and its list of answer responses.
 */
package br.com.miretec.evaluating.legacy.data.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteSurveyQuestionResponse(
    val templateUuid: String,
    val answers: List<RemoteSurveyQuestionAnswerResponse>,
    val type: String
)
