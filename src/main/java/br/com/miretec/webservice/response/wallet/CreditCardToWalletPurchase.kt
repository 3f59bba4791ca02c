/*
 * Holds the card number, expiry, CVV, holder and brand for a wallet purchase as a Serializable
 * value, with only holderDocument optional.
 */
package br.com.miretec.webservice.response.wallet

import java.io.Serializable

data class CreditCardToWalletPurchase(
    val number: String,
    val expireDate: String,
    val cvv: String,
    val holderName: String,
    val paymentBrand: String,
    val holderDocument: String?
) : Serializable
