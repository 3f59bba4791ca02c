/*
 * Holds one survey screen as read from JSON: its id, dialogs, question, titles and optional images
 * and selectable question.
 */
package br.com.miretec.survey.generic.data.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AlteTecResponse(
    val id: String,
    val dialog: AlteTecDialogResponse,
    val successDialog: AlteTecSuccessDialogResponse,
    val surveyQuestion: String,
    val submitButtonTitle: String,
    val screenTitle: String,
    val surveyImages: List<AlteTecImageResponse>?,
    val selectableQuestion: AlteTecSelectableQuestionResponse?
)
