/*
 * Mutable holder for one selectable answer: title, id, value and ordering number.
 */
package br.com.miretec.evaluating.legacy.data.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteSurveyQuestionOption(
    var title: String?,
    var id: String?,
    var value: String?,
    var order: Long?
)
