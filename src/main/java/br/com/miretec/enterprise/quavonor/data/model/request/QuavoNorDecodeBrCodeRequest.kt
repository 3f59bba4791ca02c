package br.com.miretec.enterprise.quavonor.data.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The scanned BR Code text to decode; it travels as "qrcode_text".
 */
@JsonClass(generateAdapter = true)
data class QuavoNorDecodeBrCodeRequest(
    @Json(name = "qrcode_text")
    val qrcode: String,
)
