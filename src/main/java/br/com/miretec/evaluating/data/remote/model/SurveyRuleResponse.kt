/*
 * Holds one survey rule as decoded from JSON: its target, its action and a list of value strings.
 */
package br.com.miretec.evaluating.data.remote.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SurveyRuleResponse(
    val id: String,
    val targetId: String,
    val action: String,
    val values: List<String>
)
