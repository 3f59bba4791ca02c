/*
 * Describes a payment type whose code property travels in JSON under the key "name".
 */
package br.com.miretec.webservice.request.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentTypeModelSourceRequest(
    @Json(name = "name")
    val code: String,
    val description: String
)
