/*
 * Holds an expected-action result; every property is nullable, and two map to snake_case JSON
 * names through @Json.
 */
package br.com.miretec.payment.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentExpectedActionResponse(
    val code: String?,
    val id: String?,
    val message: String?,
    @Json(name = "localized_message")
    val localizedMessage: String?,
    @Json(name = "expected_action")
    val expectedAction: ProcessPaymentExpectedActionResponse?
)
