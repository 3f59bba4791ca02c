/*
 * Carries the card invoice amount as a whole number of cents.
 */
package br.com.miretec.webservice.response.payment

data class CardConfirmationTrustRequest(
    val cardInvoiceValueCents: Int
)
