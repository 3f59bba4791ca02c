/*
 * Amount part of a QR-code checkout request: a Long value and a currency string.
 */
package br.com.miretec.enterprise.quavonor.data.model.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuavoNorQrCodeCheckoutAmountRequest(
    val value: Long,
    val currency: String,
)
