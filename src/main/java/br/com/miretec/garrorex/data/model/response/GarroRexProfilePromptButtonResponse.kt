/*
 * Models a prompt button with a required text label and an optional action string.
 */
package br.com.miretec.garrorex.data.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GarroRexProfilePromptButtonResponse(
    val text: String,
    val action: String?
)
