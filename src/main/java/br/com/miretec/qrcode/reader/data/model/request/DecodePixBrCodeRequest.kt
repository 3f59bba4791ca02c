package br.com.miretec.qrcode.reader.data.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class DecodePixBrCodeRequest(
    @Json(name = "qrcode_text") val qrCodeText: String
)
