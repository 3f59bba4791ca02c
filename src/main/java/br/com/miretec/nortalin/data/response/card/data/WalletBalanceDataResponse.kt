/*
 * Holds a wallet balance as three nullable strings: currency, value and formatted value.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WalletBalanceDataResponse(
    val currency: String?,
    val value: String?,
    val formattedValue: String?
)
