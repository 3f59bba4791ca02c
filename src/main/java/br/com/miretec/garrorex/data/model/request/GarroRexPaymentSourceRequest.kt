/*
 * Describes one payment source: a source string, payment method, card token and optional string
 * map, each nullable; only additional_data has a default, null, when omitted.
 */
package br.com.miretec.garrorex.data.model.request

import br.com.miretec.payment.api.models.PaymentMethodSourceRequest
import br.com.miretec.payment.api.models.ProcessPaymentCardToken
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GarroRexPaymentSourceRequest(
    val source: String?,
    @Json(name = "payment_method") val paymentMethod: PaymentMethodSourceRequest?,
    @Json(name = "card_token") val cardToken: ProcessPaymentCardToken?,
    @Json(name = "additional_data") val additionalData: Map<String, String>? = null
)
