/*
 * Describes what a scanned wallet code asks to pay: a payment type, which defaults to UNKNOWN,
 * plus optional money details. RestaurantPayment builds the RESTAURANT case.
 */
package br.com.miretec.wallet.data

import br.com.miretec.webservice.response.wallet.WalletMoneyResponse

data class WalletContent(
        val type: WalletPaymentType = WalletPaymentType.UNKNOWN,
        val walletMoney: WalletMoneyResponse?) {

    enum class WalletPaymentType {
        RESTAURANT,
        UNKNOWN
    }

    companion object {
        fun RestaurantPayment(walletMoney: WalletMoneyResponse?): WalletContent {
            return WalletContent(WalletPaymentType.RESTAURANT, walletMoney)
        }
    }
}
