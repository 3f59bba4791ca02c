/*
 * Holds a checkout QR code money request: receiver details, type, currency and an amount.
 */
package br.com.miretec.qrcode.checkout.data.model.response

import com.squareup.moshi.JsonClass

/**
 * canInputValue and value are var, so both can be changed after parsing.
 */
@JsonClass(generateAdapter = true)
data class CheckoutQrCodeMoneyRequestResponse(
    var canInputValue: Boolean,
    val currency: String,
    val moneyRequestId: String,
    val receiverId: String,
    val receiverName: String,
    val receiverType: String,
    val type: String,
    var value: Long,
)
