/*
 * Holds a wallet checkout reply whose amount to pay can be overwritten in place after parsing.
 */
package br.com.miretec.webservice.response.wallet

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class WalletCheckoutResponse(
    val moneyRequest: WalletMoneyRequest,
    val summary: WalletCheckoutSummary?,
    val wallet: WalletContentResponse?
) : Serializable {

    /**
     * Changes the nested objects themselves, so anything holding the same moneyRequest or summary
     * sees the new value.
     */
    fun updateValueToPay(newValue: Long) {
        moneyRequest.value = newValue
        summary?.totalValue = newValue
    }

    val isStaticQRCode: Boolean
        get() {
            return moneyRequest.canInputValue
        }
}
