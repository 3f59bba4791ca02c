/*
 * Carries a single token from JSON key token, exposed as id.
 */
package br.com.miretec.order.delivery.commons.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardConfirmation(
    @Json(name = "token") val id: String
)
