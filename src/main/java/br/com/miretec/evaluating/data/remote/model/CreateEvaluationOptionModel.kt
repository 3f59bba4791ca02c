/*
 * Carries one option as an id and value pair, both required strings.
 */
package br.com.miretec.evaluating.data.remote.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateEvaluationOptionModel(
    val id: String,
    val value: String
)
