/*
 * Holds a checkout's currency and amounts; totalValue is mutable so it can change after parsing.
 */
package br.com.miretec.webservice.response.wallet

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class WalletCheckoutSummary(
    val currency: String,
    var totalValue: Long,
    val walletValue: Long
) : Serializable
