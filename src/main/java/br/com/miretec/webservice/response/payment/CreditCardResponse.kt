/*
 * Holds card number, holder data, expiry and cvv, each nullable and possibly absent.
 */
package br.com.miretec.webservice.response.payment

data class CreditCardResponse(
    val number: String?,
    val holderName: String?,
    val holderDocument: String?,
    val expireDate: String?,
    val cvv: String?
)
