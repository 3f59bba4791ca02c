/*
 * Pairs an answer's optional id with a value the JSON must supply.
 */
package br.com.miretec.evaluating.legacy.data.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteSurveyQuestionAnswerResponse(
    val id: String?,
    val value: String
)
