/*
 * Holds the title and subtitle text shown in a success dialog.
 */
package br.com.miretec.survey.generic.data.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AlteTecSuccessDialogResponse(
    val title: String,
    val subtitle: String
)
