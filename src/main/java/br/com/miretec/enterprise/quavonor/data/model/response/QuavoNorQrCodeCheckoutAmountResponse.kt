/*
 * Monetary amount of a QR code checkout: an integer value with a currency.
 */
package br.com.miretec.enterprise.quavonor.data.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuavoNorQrCodeCheckoutAmountResponse(
    val value: Long,
    val currency: String
)
