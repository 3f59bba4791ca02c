/*
 * Describes one survey question as parsed by Moshi, with every field a nullable var, so callers
 * must handle absent values and may change them after parsing.
 */
package br.com.miretec.evaluating.legacy.data.remote.response

import com.squareup.moshi.JsonClass

/**
 * options and answers share one element type, RemoteSurveyQuestionOption.
 */
@JsonClass(generateAdapter = true)
data class RemoteSurveyQuestion(
    var templateUuid: String?,
    var title: String?,
    var description: String?,
    var type: String?,
    var order: Long?,
    var required: Boolean?,
    var options: List<RemoteSurveyQuestionOption>?,
    var rules: List<RemoteSurveyQuestionRule>?,
    var multiple: Boolean?,
    var comment: Boolean?,
    var visible: Boolean?,
    var category: String?,
    var answers: List<RemoteSurveyQuestionOption>?
)
