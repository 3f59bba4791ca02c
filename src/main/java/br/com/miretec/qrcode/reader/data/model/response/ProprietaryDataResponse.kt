/*
 * Reference and description fields of a decoded BR Code; only accountReference is nullable, and it
 * is bound to the JSON key account_referenc as written.
 */
package br.com.miretec.qrcode.reader.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProprietaryDataResponse(
    @Json(name = "qrcode_reference") val qrCodeReference: String,
    @Json(name = "qrcode_external_reference") val qrCodeExternalReference: String,
    @Json(name = "account_referenc") val accountReference: String?,
    @Json(name = "description") val description: String
)
