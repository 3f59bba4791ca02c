/*
 * Holds a question text together with the input options offered for it.
 */
package br.com.miretec.survey.generic.data.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AlteTecSelectableQuestionResponse(
    val question: String,
    val inputs: List<AlteTecInputResponse>
)
