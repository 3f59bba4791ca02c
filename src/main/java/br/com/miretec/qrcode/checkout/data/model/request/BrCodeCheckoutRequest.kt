package br.com.miretec.qrcode.checkout.data.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class BrCodeCheckoutRequest(
    @Json(name = "qrcode_text") val rawBrCode: String,
    @Json(name = "amount") val amount: BrCodeCheckoutAmountRequest,
    @Json(name = "payee") val payee: BrCodeCheckoutPayeeRequest,
    @Json(name = "payer") val payer: BrCodeCheckoutPayerRequest,
    @Json(name = "sources") val sources: List<BrCodeCheckoutSourcesRequest>,
    @Json(name = "context_info") val contextInfo: BrCodeCheckoutContextRequest,
    @Json(name = "test") val test: Boolean
)
