/*
 * Describes a wallet balance card: optional id, title, content description and a nested
 * WalletBalanceDataResponse.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WalletBalanceDescriptorCardDataResponse(
    val id: String?,
    val title: String?,
    val contentDescription: String?,
    val balance: WalletBalanceDataResponse?
)
