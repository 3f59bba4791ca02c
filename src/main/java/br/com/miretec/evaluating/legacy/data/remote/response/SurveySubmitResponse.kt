/*
 * Pairs an answer id string with a non-null Double average.
 */
package br.com.miretec.evaluating.legacy.data.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SurveySubmitResponse(
    val answerId: String,
    val average: Double
)
