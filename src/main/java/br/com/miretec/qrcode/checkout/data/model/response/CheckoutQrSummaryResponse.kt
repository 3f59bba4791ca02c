/*
 * Holds checkout summary amounts and their currency; totalValue is mutable.
 */
package br.com.miretec.qrcode.checkout.data.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckoutQrSummaryResponse(
    val currency: String,
    var totalValue: Long,
    val walletValue: Long,
)
