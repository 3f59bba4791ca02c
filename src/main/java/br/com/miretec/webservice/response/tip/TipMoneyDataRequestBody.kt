/*
 * Carries an amount as a whole count of cents in a Long.
 */
package br.com.miretec.webservice.response.tip

data class TipMoneyDataRequestBody(
    val amountCents: Long
)
