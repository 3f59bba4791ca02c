/*
 * Holds one survey option as an id with its value.
 */
package br.com.miretec.evaluating.data.remote.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SurveyOptionResponse(
    val id: String,
    val value: String
)
