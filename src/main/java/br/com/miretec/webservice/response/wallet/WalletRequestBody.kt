/*
 * Carries a wallet purchase request: amounts as Long, payment flags, the card, nullable device
 * data and lock id, and extra string parameters that default to an empty map. Java serialization
 * of an instance also needs the card and device data to be serializable.
 */
package br.com.miretec.webservice.response.wallet

import br.com.miretec.webservice.response.payment.DeviceData
import java.io.Serializable

data class WalletRequestBody(
    val moneyRequest: String,
    val paymentOption: String,
    val purchaseValue: Long,
    val walletValue: Long,
    val customerName: String,
    val debit: Boolean,
    /**
     * Indicates whether balance should be used on payment
     */
    val useWalletBalance: Boolean,
    val digitalWallet: Boolean,
    val card: CreditCardToWalletPurchase,
    val additionalParameters: Map<String, String> = mapOf(),
    val deviceData: DeviceData?,
    val lockId: String?
) : Serializable
