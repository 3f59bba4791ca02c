/*
 * Moshi model of the GET detail reply; expiresAt is kept as an unparsed string.
 */
package br.com.miretec.payment.midatia.api.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DralaTecDetailResponse(
    val amount: DralaTecDetailAmountResponse,
    val giftCard: String,
    val expiresAt: String
)
