/*
 * Wallet account with a required id, brand and balance and an optional digital wallet; the JSON
 * keys equal the property names.
 */
package br.com.miretec.payment.api.models

import br.com.miretec.webservice.response.payment.BrandResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WalletAccountResponse(
    val id: String,
    val digitalWallet: DigitalWalletResponse?,
    val brand: BrandResponse,
    val balance: BalanceResponse
)
