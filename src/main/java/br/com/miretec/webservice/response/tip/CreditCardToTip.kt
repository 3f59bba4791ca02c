/*
 * Holds a card's number, expiry, holder name, brand and cvv, all as strings.
 */
package br.com.miretec.webservice.response.tip

data class CreditCardToTip(
    val number: String,
    val expireDate: String,
    val holderName: String,
    val paymentBrand: String,
    val cvv: String
)
