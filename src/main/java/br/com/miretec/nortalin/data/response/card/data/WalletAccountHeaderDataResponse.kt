/*
 * Holds an optional title and an optional balance for a carousel's header.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WalletAccountHeaderDataResponse(
    val title: String?,
    val balance: WalletBalanceDataResponse?
)
