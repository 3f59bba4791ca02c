/*
 * Carries a payment method code and its description, with the code sent under the JSON key "name".
 */
package br.com.miretec.webservice.request.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentMethodCodeModelSourceRequest(
    @Json(name = "name")
    val code: String,
    val description: String
)
