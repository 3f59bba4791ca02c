/*
 * Holds a template uuid, a version, an optional comment and a list of question answers.
 */
package br.com.miretec.evaluating.legacy.data.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteSurveyResponse(
    val templateUuid: String,
    val version: String,
    val comment: String?,
    val answers: List<RemoteSurveyQuestionResponse>
)
