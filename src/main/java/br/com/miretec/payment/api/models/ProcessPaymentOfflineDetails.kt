package br.com.miretec.payment.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Offline payment details: the amount the courier brings change for.
 */
@JsonClass(generateAdapter = true)
data class ProcessPaymentOfflineDetails(
    @Json(name = "change_for")
    val change: AmountSourceProcessPaymentRequest
)
