/*
 * Holds one parsed survey question; only title and description may be null, and every other field
 * must be present in the JSON.
 */
package br.com.miretec.evaluating.data.remote.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SurveyQuestionResponse(
    val id: String,
    val title: String?,
    val description: String?,
    val required: Boolean,
    val visible: Boolean,
    val questionType: SurveyQuestionTypeResponse,
    val options: List<SurveyOptionResponse>,
    val rules: List<SurveyRuleResponse>,
)
