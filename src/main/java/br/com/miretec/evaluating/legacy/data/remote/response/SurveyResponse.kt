/*
 * Wraps exactly one RemoteSurvey under the property survey.
 */
package br.com.miretec.evaluating.legacy.data.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SurveyResponse(
    val survey: RemoteSurvey
)
