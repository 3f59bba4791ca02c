/*
 * Carries payment details, with its dates and card number held as unparsed strings.
 */
package br.com.miretec.webservice.response.plus

data class Payment(
    val method: String,
    val firstDueAt: String,
    val nextBillingDate: String,
    val cardNumber: String,
    val brand: String,
    val code: String,
    val freeTrialPeriod : Boolean
)
