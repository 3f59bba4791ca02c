package br.com.miretec.qrcode.checkout.data.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LegacyPixCheckoutPollingResponse(
    val status: String,
    val expectedAction: String?,
    val purchase: PurchaseResponse?
) {

    @JsonClass(generateAdapter = true)
    data class PurchaseResponse(
        val friendlyId: String?,
        val transactionDate: Long?
    )
}
