/*
 * Holds a transaction's id, date, amountCents, currency and status, all required, plus an optional
 * expectedAction string, each mapped by its exact JSON name.
 */
package br.com.miretec.donation.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DonationStatusResponse(
    @Json(name = "transactionId") val transactionId: String,
    @Json(name = "date") val date: Long,
    @Json(name = "amountCents") val amountCents: Long,
    @Json(name = "currency") val currency: String,
    @Json(name = "status") val status: String,
    @Json(name = "expectedAction") val expectedAction: String?,
)
