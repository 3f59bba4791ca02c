/*
 * Payee of a QR code checkout: identifier and name, both required.
 */
package br.com.miretec.enterprise.quavonor.data.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuavoNorQrCodeCheckoutPeyeeResponse(
    val id: String,
    val name: String
)
