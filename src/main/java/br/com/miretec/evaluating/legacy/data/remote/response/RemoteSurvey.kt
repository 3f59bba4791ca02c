/*
 * Holds one survey as parsed by Moshi's generated adapter, with nullable template id and version.
 */
package br.com.miretec.evaluating.legacy.data.remote.response

import com.squareup.moshi.JsonClass

/**
 * If the questions key is absent from the JSON, the list defaults to empty.
 */
@JsonClass(generateAdapter = true)
data class RemoteSurvey(
    val templateUuid: String?,
    val questions: List<RemoteSurveyQuestion> = emptyList(),
    val version: String?
)
