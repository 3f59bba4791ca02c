/*
 * Holds the message, hint and required flag for free-text input.
 */
package br.com.miretec.survey.generic.data.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AlteTecManualInputResponse(
    val message: String,
    val hint: String,
    val isFillingRequired: Boolean
)
