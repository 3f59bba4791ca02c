package br.com.miretec.payment.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The buyer sent with a card tokenization; every field is required.
 */
@JsonClass(generateAdapter = true)
data class BuyerRequest(
    @Json(name = "first-name")
    val firstName: String,
    @Json(name = "last-name")
    val lastName: String,
    val email: String,
    val document: String
)
