/*
 * Request body for a QR code checkout. The QR text is sent as qrcode_text and the context info as
 * context_info; the other fields use their own names, and none may be null.
 */
package br.com.miretec.enterprise.quavonor.data.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuavoNorQrCodeCheckoutRequest(
    @Json(name = "qrcode_text") val qrcode: String,
    val amount: QuavoNorQrCodeCheckoutAmountRequest,
    val payee: QuavoNorQrCodeCheckoutPayeeRequest,
    val payer: QuavoNorQrCodeCheckoutPayerRequest,
    val sources: List<QuavoNorQrCodeCheckoutSourceRequest>,
    @Json(name = "context_info") val contextInfo: QuavoNorQrCodeCheckoutContextRequest,
    val test: Boolean
)
