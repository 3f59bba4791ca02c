/*
 * Holds the content part of a checkout QR code: balance, currency and display flags.
 */
package br.com.miretec.qrcode.checkout.data.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckoutQrCodeContentResponse(
    val balance: Long,
    val canBeUsed: Boolean,
    val currency: String,
    val showWidget: Boolean,
)
