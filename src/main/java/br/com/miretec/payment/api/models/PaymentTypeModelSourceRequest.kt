/*
 * Payment type with a code and a description; in JSON, code is named name.
 */
package br.com.miretec.payment.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentTypeModelSourceRequest(
    @Json(name = "name") val code: String,
    val description: String
)
