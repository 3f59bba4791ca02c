/*
 * Holds one card's data; every field, even the nested balance, is nullable and may be missing from
 * the JSON.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WalletAccountCardDataResponse(
    val action: String?,
    val balance: WalletBalanceDataResponse?,
    val id: String?,
    val title: String?,
    val description: String?,
    val contentDescription: String?
)
