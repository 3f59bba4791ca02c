/*
 * Carries a card confirmation whose JSON "token" value becomes the required property id.
 */
package br.com.miretec.webservice.response.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardConfirmation(
    @Json(name = "token") val id: String
)
