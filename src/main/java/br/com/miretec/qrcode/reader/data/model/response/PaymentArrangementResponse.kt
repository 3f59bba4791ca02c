/*
 * Represents one payment arrangement entry: type and merchantReference must be present, while
 * paymentModality and nsu may be null or absent.
 */
package br.com.miretec.qrcode.reader.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentArrangementResponse(
    @Json(name = "type") val type: String,
    @Json(name = "merchant_reference") val merchantReference: String,
    @Json(name = "payment_modality") val paymentModality: String?,
    @Json(name = "nsu") val nsu: String?
)
