/*
 * Holds a wallet's balance and currency, plus two flags, for JSON reading and writing with Moshi.
 */
package br.com.miretec.webservice.response.wallet

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class WalletContentResponse(
    val balance: Long,
    val canBeUsed: Boolean,
    val currency: String,
    val showWidget: Boolean
): Serializable
