/*
 * Holds a required money request plus an optional summary and content. Moshi uses the property
 * names as JSON keys.
 */
package br.com.miretec.qrcode.checkout.data.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckoutQrCodeContentInfoResponse(
    val moneyRequest: CheckoutQrCodeMoneyRequestResponse,
    val summary: CheckoutQrSummaryResponse?,
    val content: CheckoutQrCodeContentResponse?
)
