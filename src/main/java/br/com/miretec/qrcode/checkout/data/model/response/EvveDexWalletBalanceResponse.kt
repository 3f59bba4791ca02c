/*
 * Holds a wallet balance parsed as a Long from the required JSON key balance.
 */
package br.com.miretec.qrcode.checkout.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EvveDexWalletBalanceResponse(
    @Json(name = "balance") val balance: Long
)
