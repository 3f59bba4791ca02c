/*
 * Holds dialog data: an optional image and a required leave-button title.
 */
package br.com.miretec.survey.generic.data.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AlteTecDialogResponse(val image: String?, val leaveButtonTitle: String)
