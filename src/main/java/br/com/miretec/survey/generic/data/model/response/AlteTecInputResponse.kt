/*
 * Holds input settings for a score range: optional choices, optional manual-input details and a
 * required flag.
 */
package br.com.miretec.survey.generic.data.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AlteTecInputResponse(
    val scoreRange: List<Int>,
    val options: List<String>?,
    val manualInput: AlteTecManualInputResponse?,
    val isInputRequired: Boolean
)
